/*
 * Opens PointsActivity from a HomeFragment with the fixed series id 1298134 under "seriesId",
 * using the host for both the context and startActivity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.PointsActivity;

public final class FixturesPointsClickListener implements View.OnClickListener {
    public final HomeFragment host;

    public FixturesPointsClickListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        host.startActivity(new Intent(host.requireContext(), PointsActivity.class)
                .putExtra("seriesId", 1298134));
    }
}
