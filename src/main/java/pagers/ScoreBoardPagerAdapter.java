/*
 * Maps each of ViewPager2's three pages to a new fragment; FragmentStateAdapter owns the fragments
 * and their saved state.
 */
package pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.MatchInfoFragment;
import app.home.ScoreFragment;
import app.home.SummaryFragment;

/**
 * ScoreBoardActivity's pages, in the order of its tabs: Info, Summary, Scorecard.
 */
public final class ScoreBoardPagerAdapter extends FragmentStateAdapter {

    public ScoreBoardPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions other than 1 and 2, including 0, fall through to MatchInfoFragment.
        if (position == 1) {
            return new SummaryFragment();
        }
        return position == 2 ? new ScoreFragment() : new MatchInfoFragment();
    }

    @Override
    public int getItemCount() {
        // Must equal the tab count; a higher count would show extra MatchInfoFragment pages.
        return 3;
    }
}
