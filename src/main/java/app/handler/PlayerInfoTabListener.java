/*
 * Tab listener that keeps PlayerInformation's viewPager on the page of the selected tab. Together
 * with PlayerInfoPageChangeListener it links tabs and pager in both directions.
 */
package app.handler;

import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.activity.PlayerInformation;

public final class PlayerInfoTabListener implements TabLayout.OnTabSelectedListener {

    public final PlayerInformation activity;

    public PlayerInfoTabListener(PlayerInformation playerInformation) {
        this.activity = playerInformation;
    }

    /**
     * Reselecting the tab already shown needs no page change, so nothing happens.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * The newly selected tab is handled in onTabSelected, so nothing is needed here.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Only selection acts: it moves viewPager to tab.getPosition(), while PlayerInfoPageChangeListener syncs
     * the other way.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.viewPager.setCurrentItem(tab.getPosition());
    }
}
