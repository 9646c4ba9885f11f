/*
 * Tab-strip listener for ScoreBoardLiveActivity that turns a tab choice into a pager move, relying
 * on tab index N naming page N, so tabs and pager pages must be built in the same order and count.
 */
package app.handler;

import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.activity.ScoreBoardLiveActivity;

public final class ScoreBoardLiveTabListener implements TabLayout.OnTabSelectedListener {

    public final ScoreBoardLiveActivity activity;

    public ScoreBoardLiveTabListener(ScoreBoardLiveActivity scoreBoardLiveActivity) {
        this.activity = scoreBoardLiveActivity;
    }

    /**
     * Left empty: tapping the tab that is already selected changes nothing.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Only selection acts: it moves viewPager to tab.getPosition(), while ScoreBoardLivePageChangeListener syncs
     * the other way.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.viewPager.setCurrentItem(tab.getPosition());
    }
}
