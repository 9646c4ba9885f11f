/*
 * Opens the stats screen when the bound view is clicked, passing the fragment's contentId as "cid"
 * and "Best Average" as "statType"; contentId is read at click time, not at construction.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.StatsShowActivity;

public final class BestAverageClickListener implements View.OnClickListener {
    public final MoreFragment moreFragment;

    public BestAverageClickListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public void onClick(View v) {
        moreFragment.startActivity(new Intent(moreFragment.requireContext(), StatsShowActivity.class)
                .putExtra("cid",moreFragment.contentId)
                .putExtra("statType","Best Average"));
    }
}
