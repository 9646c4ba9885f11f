package app.handler;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.activity.ScoreBoardActivity;

public final class ScoreBoardPageChangeListener2 extends ViewPager2.e_2 {

    public final ScoreBoardActivity activity;

    public ScoreBoardPageChangeListener2(ScoreBoardActivity activity) {
        this.activity = activity;
    }

    // Keep the tab strip in step with the current page.
    @Override
    public final void c(int position) {

        TabLayout tabLayout = activity.tabLayout;
        // Tab positions are taken to equal page positions, the same mapping
        // ScoreBoardTabSelectedListener uses in the other direction.
        tabLayout.l(
                tabLayout.i(position),
                true
        );
    }
}
