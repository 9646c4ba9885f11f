package app.handler;

import androidx.viewpager2.widget.ViewPager2;

import com.cyrino.liveline.activity.PlayerInformation;

public final class PlayerInfoPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final PlayerInformation activity;

    public PlayerInfoPageChangeListener(PlayerInformation playerInformation) {
        this.activity = playerInformation;
    }

    @Override
    public final void onPageSelected(int position) {
        // Feeds page index position back to tabLayout so the tabs follow swipes in the pager.
        this.activity.tabLayout.selectTab(this.activity.tabLayout.getTabAt(position), true);
    }
}
