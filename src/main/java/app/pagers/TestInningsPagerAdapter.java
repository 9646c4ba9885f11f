/*
 * Four-page adapter for Test scorecards: ViewPager2 asks for positions 0 to 3, and createFragment
 * returns a new innings fragment for each, so getItemCount and the switch must change together.
 */
package app.pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.FirstInningScoreFragment;
import app.home.FourthInningScoreFragment;
import app.home.SecondInningsFragment;
import app.home.ThirdInningsFragment;

/**
 * ScoreFragment's pages for a Test: innings 1 to 4, in batting order.
 */
public final class TestInningsPagerAdapter extends FragmentStateAdapter {

    public TestInningsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new SecondInningsFragment();
            case 2:
                return new ThirdInningsFragment();
            case 3:
                return new FourthInningScoreFragment();
            // Handles position 0, and would also catch any index outside 1 to 3, giving the first
            // innings.
            default:
                return new FirstInningScoreFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
