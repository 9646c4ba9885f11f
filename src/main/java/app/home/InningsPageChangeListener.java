package app.home;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class InningsPageChangeListener extends ViewPager2.e_2 {
    public final MatchesFragment fragment;

    public InningsPageChangeListener(MatchesFragment matchesFragment) {
        this.fragment = matchesFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.e_2
    public final void c(int i) {
        TabLayout tabLayout = this.fragment.tabLayout;
        // Keeps MatchesFragment's tab strip in step with its pager, the reverse of
        // TabSelectedListener.
        tabLayout.l(tabLayout.i(i), true);
    }
}
