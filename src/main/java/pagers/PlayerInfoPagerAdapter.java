/*
 * Supplies a new fragment for each ViewPager2 page when asked; FragmentStateAdapter owns the
 * created fragments and their saved state.
 */
package pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.PlayerBattingFragment;
import app.home.PlayerBowlingFragment;
import app.home.PlayerInfoFragment;

/**
 * PlayerInformation's pages, in the order of its tabs: Info, Batting, Bowling.
 */
public final class PlayerInfoPagerAdapter extends FragmentStateAdapter {

    public PlayerInfoPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 1 or 2, including 0, falls through to PlayerInfoFragment.
        if (position == 1) {
            return new PlayerBattingFragment();
        }
        return position == 2 ? new PlayerBowlingFragment() : new PlayerInfoFragment();
    }

    @Override
    public int getItemCount() {
        // Must match the number of tabs and the cases in createFragment; a larger value would add
        // extra info pages, because unknown positions fall back to info.
        return 3;
    }
}
