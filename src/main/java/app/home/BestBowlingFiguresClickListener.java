/*
 * Click handler that starts the stats screen with statType "Best Bowling Figures" and the
 * fragment's current contentId under "cid", using the fragment's context and starting the activity
 * from the fragment.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.StatsShowActivity;

public final class BestBowlingFiguresClickListener implements View.OnClickListener {
    public final MoreFragment moreFragment;

    public BestBowlingFiguresClickListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public void onClick(View v) {
        moreFragment.startActivity(new Intent(moreFragment.requireContext(), StatsShowActivity.class)
                .putExtra("cid",moreFragment.contentId)
                .putExtra("statType","Best Bowling Figures"));

    }
}
