/*
 * Handles every click by calling the static MoreFragment.openAppListing with the MoreFragment
 * supplied at construction; the clicked view is not used.
 */
package app.home;

import android.view.View;

public final class CheckForUpdatesClickListener implements View.OnClickListener
{
    @Override
    public void onClick( View view ) {

        MoreFragment.openAppListing(handler);

    }

    public final MoreFragment handler;

    public CheckForUpdatesClickListener(MoreFragment handler)
    {
        this.handler = handler;
    }
}
