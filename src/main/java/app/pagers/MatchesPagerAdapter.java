/*
 * Three-page adapter whose page indexes are the tab indexes MatchesPageChangeListener selects:
 * createFragment makes a new fragment for each position it is asked for, and getItemCount caps the
 * positions at 0 to 2.
 */
package app.pagers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.CompletedFixturesFragment;
import app.home.LiveFragment;
import app.home.UpcomingFixturesFragment;

/**
 * The Matches tab's pages: Live, Upcoming, Completed, in the order of its tabs.
 */
public final class MatchesPagerAdapter extends FragmentStateAdapter {
    public MatchesPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new LiveFragment();
        }
        // Position 1 gives upcoming fixtures; 2, and any index beyond it, gives completed ones.
        return position == 1 ? new UpcomingFixturesFragment() : new CompletedFixturesFragment();
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
