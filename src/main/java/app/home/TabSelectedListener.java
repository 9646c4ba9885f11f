package app.home;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.d_2 {
    public final MatchesFragment fragment;

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void c(TabLayout.f_2 tab) {
        // Drives the matches pager from the tab; InningsPageChangeListener handles the reverse
        // direction, pager to tab.
        this.fragment.viewPager.setCurrentItem(tab.d);
    }

    public TabSelectedListener(MatchesFragment matchesFragment) {
        this.fragment = matchesFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void a() {
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void b() {
    }
}
