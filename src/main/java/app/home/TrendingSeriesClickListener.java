/*
 * Click handler on MoreFragment that opens the TrendingSeries screen with no extras; it needs the
 * fragment attached, since requireContext throws when it is not.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.TrendingSeries;

public final class TrendingSeriesClickListener implements View.OnClickListener {
    public final MoreFragment host;

    public TrendingSeriesClickListener(MoreFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        host.startActivity(new Intent(host.requireContext(), TrendingSeries.class));
    }
}
