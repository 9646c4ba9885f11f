/*
 * Handles each click by passing the MoreFragment given to the constructor to the static
 * MoreFragment.openAppListing; the clicked view is not used.
 */
package app.home;

import android.view.View;

public final class RateUsClickListener implements View.OnClickListener
{
    @Override
    public void onClick( View view ) {

        MoreFragment.openAppListing(handler);

    }

    public final MoreFragment handler;

    public RateUsClickListener(MoreFragment handler)
    {
        this.handler = handler;
    }
}
