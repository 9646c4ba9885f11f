/*
 * Shows the third ranking page and marks testRanking as the selected tab. It gets white text on
 * the colored rounded background. t20Ranking and odiRanking return to the plain rounded background
 * with the tabSelected text color.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.R;
import com.cyrino.liveline.activity.RankingActivity;

public final class RankingThirdTabListener implements View.OnClickListener {

    public final RankingActivity activity;

    public RankingThirdTabListener(RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Page index 2 must be the page paired with testRanking. The sibling listeners use 0 for
        // odiRanking and 1 for t20Ranking.
        activity.viewPager.setCurrentItem(
                2
        );

        activity.testRanking.setTextColor(
                activity.getResources().getColor(
                        R.color.white
                )
        );

        activity.testRanking.setBackgroundResource(
                R.drawable.round_view_colored
        );

        // Both other labels are reset, so any highlight left by an earlier click is removed.
        activity.t20Ranking.setBackgroundResource(
                R.drawable.round_view
        );

        activity.t20Ranking.setTextColor(
                activity.getResources().getColor(
                        R.color.tabSelected
                )
        );

        activity.odiRanking.setBackgroundResource(
                R.drawable.round_view
        );

        activity.odiRanking.setTextColor(
                activity.getResources().getColor(
                        R.color.tabSelected
                )
        );
    }
}
