/*
 * Opens StatsShowActivity for the Most Wickets statistic when a view in MoreFragment is tapped.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.StatsShowActivity;

public final class MostWicketsClick implements View.OnClickListener {
    public final MoreFragment fragment;

    public MostWicketsClick(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        // The content id is read from MoreFragment at tap time and sent as extra "cid", with the
        // stat label as "statType".
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), StatsShowActivity.class).putExtra("cid", this.fragment.contentId).putExtra("statType", "Most Wickets"));
    }
}
