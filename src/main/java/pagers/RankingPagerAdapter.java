/*
 * Gives ViewPager2 a new ranking fragment per page; FragmentStateAdapter keeps the instances and
 * restores their state, so this method only has to map positions.
 */
package pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ranking.OdiRankingsFragment;
import app.ranking.T20RankingFragment;
import app.ranking.TestRankingFragment;

/**
 * RankingActivity's pages: 0 ODI, 1 T20, 2 Test (the order its three labels select).
 */
public final class RankingPagerAdapter extends FragmentStateAdapter {
    public RankingPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // The default branch covers position 0 and any position outside the range, so an
        // out-of-range index shows ODI rankings rather than failing.
        switch (position) {
            case 1:
                return new T20RankingFragment();
            case 2:
                return new TestRankingFragment();
            default:
                return new OdiRankingsFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Keep in step with the three cases above and the labels that select them.
        return 3;
    }
}
