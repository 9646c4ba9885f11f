/*
 * Click handler that opens StatsShowActivity for the competition in StatListActivity, asking for
 * the best average statistic.
 */
package app.handler;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.StatListActivity;
import com.cyrino.liveline.activity.StatsShowActivity;

public final class StatListBestAverageListener implements View.OnClickListener {

    public final StatListActivity activity;

    public StatListBestAverageListener(StatListActivity statListActivity) {
        this.activity = statListActivity;
    }

    @Override
    public final void onClick(View view) {
        // The competition id travels under "cid", and "Best Average" is sent as the statType label
        // string.
        this.activity.startActivity((new Intent(this.activity, StatsShowActivity.class)).putExtra("cid", this.activity.competitionId).putExtra("statType", "Best Average"));
    }
}
