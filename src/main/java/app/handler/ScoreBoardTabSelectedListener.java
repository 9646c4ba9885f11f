package app.handler;

import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.activity.ScoreBoardActivity;

public final class ScoreBoardTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final ScoreBoardActivity activity;

    public ScoreBoardTabSelectedListener(ScoreBoardActivity activity) {
        this.activity = activity;
    }

    // A tab was chosen: show the page at the tab's position.
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // tab.getPosition() serves directly as the page index, so tab order must match page order.
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
