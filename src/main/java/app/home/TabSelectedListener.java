package app.home;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MatchesFragment fragment;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Drives the matches pager from the tab; MatchesPageChangeListener handles the reverse
        // direction, pager to tab.
        this.fragment.viewPager.setCurrentItem(tab.getPosition());
    }

    public TabSelectedListener(MatchesFragment matchesFragment) {
        this.fragment = matchesFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
