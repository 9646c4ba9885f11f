/*
 * Pager callback that mirrors page changes onto ScoreBoardLiveActivity's tab strip, while
 * ScoreBoardLiveTabListener carries tab taps back to the pager; the activity's tabLayout must be
 * set before any page is selected.
 */
package app.handler;

import androidx.viewpager2.widget.ViewPager2;

import com.cyrino.liveline.activity.ScoreBoardLiveActivity;

public final class ScoreBoardLivePageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final ScoreBoardLiveActivity activity;

    public ScoreBoardLivePageChangeListener(ScoreBoardLiveActivity scoreBoardLiveActivity) {
        this.activity = scoreBoardLiveActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Feeds page index position back to tabLayout so the tabs follow swipes in the pager.
        this.activity.tabLayout.selectTab(this.activity.tabLayout.getTabAt(position), true);
    }
}
