package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m_2;
import androidx.viewpager2.widget.ViewPager2;

import app.pagers.MatchesPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.R;

public class MatchesFragment extends m_2 {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    @Override // androidx.fragment.app.m_2
    public final View F(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_matches, viewGroup, false);
        this.tabLayout = (TabLayout) inflate.findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager2) inflate.findViewById(R.id.viewPager2);
        this.viewPager.setAdapter(new MatchesPagerAdapter(k(), d0));
        TabLayout tabLayout2 = this.tabLayout;
        // Tabs are added in the order the pager's pages are expected to follow, since the
        // listeners below pair each tab with a page.
        TabLayout.f_2 liveTab = tabLayout2.j();
        liveTab.a("Live");
        tabLayout2.b(liveTab);
        TabLayout tabLayout3 = this.tabLayout;
        TabLayout.f_2 upcomingTab = tabLayout3.j();
        upcomingTab.a("Upcoming");
        tabLayout3.b(upcomingTab);
        TabLayout tabLayout4 = this.tabLayout;
        TabLayout.f_2 completedTab = tabLayout4.j();
        completedTab.a("Completed");
        tabLayout4.b(completedTab);
        // These two listeners link tabs and pages in both directions; without either, tapping or
        // swiping leaves the other out of step.
        this.tabLayout.a(new TabSelectedListener(this));
        this.viewPager.b(new InningsPageChangeListener(this));
        return inflate;
    }
}
