package app.handler;

import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.activity.ScoreBoardActivity;

public final class ScoreBoardTabSelectedListener implements TabLayout.d_2 {

    public final ScoreBoardActivity activity;

    public ScoreBoardTabSelectedListener(ScoreBoardActivity activity) {
        this.activity = activity;
    }

    // A tab was chosen: show the page at the tab's position.
    @Override
    public final void c(TabLayout.f_2 tab) {
        // tab.d serves directly as the page index, so tab order must match page order.
        activity.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
