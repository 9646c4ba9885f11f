/*
 * Opens StatsShowActivity from a MoreFragment with the host's contentId under "cid" and "Highest
 * Strike Rate" under "statType"; contentId is read at click time.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.StatsShowActivity;

public final class HighestStrikeRateClickListener implements View.OnClickListener {
    public final MoreFragment host;

    public HighestStrikeRateClickListener(MoreFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        host.startActivity(new Intent(host.requireContext(), StatsShowActivity.class)
                .putExtra("cid", host.contentId)
                .putExtra("statType", "Highest Strike Rate"));
    }
}
