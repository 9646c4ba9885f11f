/*
 * Fixed two-page adapter: ViewPager2 asks createFragment only for positions 0 and 1 because
 * getItemCount returns 2, and each request gets a new fragment instance.
 */
package app.pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.FirstInningScoreFragment;
import app.home.SecondInningsFragment;

/**
 * ScoreFragment's pages for a one-innings-a-side match: innings 1 and 2, in batting order.
 */
public final class InningsPagerAdapter extends FragmentStateAdapter {

    public InningsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 1 gives the second innings; every other position, in practice 0, falls back to
        // the first.
        return position == 1 ? new SecondInningsFragment() : new FirstInningScoreFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
