/*
 * Pager callback for ScoreBoardActivity that moves the selected tab whenever a swipe or a
 * programmatic change lands on a new page, reading the activity's tabLayout fresh on every event
 * and passing true so the indicator slides to the new tab too.
 */
package app.handler;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.activity.ScoreBoardActivity;

public final class ScoreBoardPageSelectedListener extends ViewPager2.OnPageChangeCallback {

    public final ScoreBoardActivity activity;

    public ScoreBoardPageSelectedListener(ScoreBoardActivity activity) {
        this.activity = activity;
    }

    // Keep the tab strip in step with the current page.
    @Override
    public final void onPageSelected(int position) {

        TabLayout tabLayout = activity.tabLayout;
        // Tab positions are taken to equal page positions, the same mapping
        // ScoreBoardTabSelectedListener uses in the other direction.
        tabLayout.selectTab(
                tabLayout.getTabAt(position),
                true
        );
    }
}
