package app.handler;

import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.activity.ScoreBoardLiveActivity;

public final class ScoreBoardTabListener implements TabLayout.OnTabSelectedListener {

    public final ScoreBoardLiveActivity activity;

    public ScoreBoardTabListener(ScoreBoardLiveActivity scoreBoardLiveActivity) {
        this.activity = scoreBoardLiveActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Only selection acts: it moves viewPager to tab.getPosition(), while ScoreBoardPageChangeListener syncs
     * the other way.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.viewPager.setCurrentItem(tab.getPosition());
    }
}
