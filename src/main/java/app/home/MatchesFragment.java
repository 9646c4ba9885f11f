/*
 * Builds the matches screen: a ViewPager2 backed by MatchesPagerAdapter under a TabLayout with
 * Live, Upcoming and Completed tabs, with a listener in each direction keeping tab and page in
 * step.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.pagers.MatchesPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.R;

public class MatchesFragment extends Fragment {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_matches, viewGroup, false);
        this.tabLayout = view.findViewById(R.id.tabLayout);
        this.viewPager = view.findViewById(R.id.viewPager2);
        this.viewPager.setAdapter(new MatchesPagerAdapter(getChildFragmentManager(), getLifecycle()));
        // Tabs are added as Live, Upcoming, Completed, giving positions 0, 1 and 2;
        // TabSelectedListener passes the tab position straight to setCurrentItem, so each tab
        // opens the pager page at the same position.
        TabLayout.Tab liveTab = this.tabLayout.newTab();
        liveTab.setText("Live");
        this.tabLayout.addTab(liveTab);
        TabLayout.Tab upcomingTab = this.tabLayout.newTab();
        upcomingTab.setText("Upcoming");
        this.tabLayout.addTab(upcomingTab);
        TabLayout.Tab completedTab = this.tabLayout.newTab();
        completedTab.setText("Completed");
        this.tabLayout.addTab(completedTab);
        this.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        this.viewPager.registerOnPageChangeCallback(new MatchesPageChangeListener(this));
        return view;
    }
}
