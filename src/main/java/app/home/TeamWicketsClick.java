/*
 * Opens StatsShowActivity for the Team Wickets statistic when a view in MoreFragment is tapped.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.StatsShowActivity;

public final class TeamWicketsClick implements View.OnClickListener {
    public final MoreFragment fragment;

    public TeamWicketsClick(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        // MoreFragment's content id is read at tap time and sent as extra "cid", with the stat
        // label as "statType".
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), StatsShowActivity.class).putExtra("cid", this.fragment.contentId).putExtra("statType", "Team Wickets"));
    }
}
