/*
 * Opens StatsShowActivity from StatListActivity for the "Highest Strike Rate" statistic. The
 * competition id goes under the extra key "cid" and the statistic name under "statType". The
 * sibling listeners differ only in that statType string, so that string alone decides which
 * statistic is asked for.
 */
package app.handler;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.StatListActivity;
import com.cyrino.liveline.activity.StatsShowActivity;

public final class StatListHighestStrikeRateListener implements View.OnClickListener {

    /**
     * This activity launches StatsShowActivity and supplies competitionId when the click happens.
     */
    public final StatListActivity activity;

    public StatListHighestStrikeRateListener(StatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // competitionId is read on each click, so the current value is sent, not the one held at
        // construction.
        activity.startActivity(
                new Intent(
                        activity,
                        StatsShowActivity.class
                )
                        .putExtra(
                                "cid",
                                activity.competitionId
                        )
                        .putExtra(
                                "statType",
                                "Highest Strike Rate"
                        )
        );
    }
}
