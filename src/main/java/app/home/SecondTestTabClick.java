/*
 * Click handler for the second Test innings tab in ScoreFragment, showing pager page 1 and moving
 * the highlight from the current selectedTab to this tab.
 */
package app.home;

import android.view.View;

import com.cyrino.liveline.R;

public final class SecondTestTabClick implements View.OnClickListener {
    public final ScoreFragment fragment;

    public SecondTestTabClick(ScoreFragment scoreFragment) {
        this.fragment = scoreFragment;
    }

    @Override
    public final void onClick(View view) {
        // The pager moves before the reselect check, so it changes page even when this tab is
        // already highlighted.
        this.fragment.inningsPager.setCurrentItem(1);
        // A tap on the tab already selected leaves its highlight as it is.
        if (this.fragment.selectedTab == this.fragment.secondInningTestText) return;
        this.fragment.secondInningTestText.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.selectedTab.setTextColor(this.fragment.getResources().getColor(R.color.tabSelected));
        this.fragment.secondInningTestText.setBackgroundResource(R.drawable.round_view_colored);
        this.fragment.selectedTab.setBackgroundResource(R.drawable.round_view);
        // Comes last because the restyling above reaches the old tab through selectedTab.
        this.fragment.selectedTab = this.fragment.secondInningTestText;
    }
}
