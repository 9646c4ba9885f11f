/*
 * Click handler for the fourth Test innings tab in ScoreFragment, showing pager page 3 and moving
 * the highlight from the current selectedTab to this tab.
 */
package app.home;

import android.view.View;

import com.cyrino.liveline.R;

public final class FourthTestTabClick implements View.OnClickListener {
    public final ScoreFragment fragment;

    public FourthTestTabClick(ScoreFragment scoreFragment) {
        this.fragment = scoreFragment;
    }

    @Override
    public final void onClick(View view) {
        // Runs before the reselect check, so a tap on the highlighted tab still moves the pager.
        this.fragment.inningsPager.setCurrentItem(3);
        // A tap on the tab already selected leaves its highlight as it is.
        if (this.fragment.selectedTab == this.fragment.fourthInningTestText) return;
        this.fragment.fourthInningTestText.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.selectedTab.setTextColor(this.fragment.getResources().getColor(R.color.tabSelected));
        this.fragment.fourthInningTestText.setBackgroundResource(R.drawable.round_view_colored);
        this.fragment.selectedTab.setBackgroundResource(R.drawable.round_view);
        // Must come after the restyling above, which uses selectedTab to reach the previously
        // highlighted tab.
        this.fragment.selectedTab = this.fragment.fourthInningTestText;
    }
}
