package app.handler;

import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.activity.ScoreBoardLiveActivity;

public final class ScoreBoardTabListener implements TabLayout.d_2 {

    public final ScoreBoardLiveActivity activity;

    public ScoreBoardTabListener(ScoreBoardLiveActivity scoreBoardLiveActivity) {
        this.activity = scoreBoardLiveActivity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    /**
     * Only selection acts: it moves viewPager to tab.d, while ScoreBoardPageChangeListener syncs
     * the other way.
     */
    @Override
    public final void c(TabLayout.f_2 tab) {
        this.activity.viewPager.setCurrentItem(tab.d);
    }
}
