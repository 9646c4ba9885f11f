/*
 * Opens PointsActivity from a MoreFragment with the fixed series id 1298134 under "seriesId",
 * using the host for context and startActivity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.PointsActivity;

public final class PointsClickListener implements View.OnClickListener {
    public final MoreFragment host;

    public PointsClickListener(MoreFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        host.startActivity(new Intent(host.requireContext(), PointsActivity.class)
                .putExtra("seriesId", 1298134));
    }
}
