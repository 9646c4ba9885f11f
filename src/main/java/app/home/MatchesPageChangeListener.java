/*
 * Pager callback for MatchesFragment that selects tab N whenever page N is selected, passing true
 * so the indicator moves as well; the tab order and the page order must therefore match.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class MatchesPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MatchesFragment fragment;

    public MatchesPageChangeListener(MatchesFragment matchesFragment) {
        this.fragment = matchesFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout = this.fragment.tabLayout;
        // Keeps MatchesFragment's tab strip in step with its pager, the reverse of
        // TabSelectedListener.
        tabLayout.selectTab(tabLayout.getTabAt(position), true);
    }
}
