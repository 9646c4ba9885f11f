/*
 * Supplies ViewPager2 with the live match screen's three pages, building a fresh fragment each
 * time the pager asks for a position. FragmentStateAdapter keeps their state through the fragment
 * manager and lifecycle given to the constructor.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.LiveScoreFragment;
import app.home.MatchInfoFragment;
import app.home.ScoreFragment;

/** The live match screen's pages: 0 Live, 1 Info, 2 Scorecard. */
public final class ScoreBoardLivePagerAdapter extends FragmentStateAdapter {

    public ScoreBoardLivePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 1) {
            return new MatchInfoFragment();
        }
        if (position == 2) {
            return new ScoreFragment();
        }
        // Position 0, and any position other than 1 or 2, gets the live page.
        return new LiveScoreFragment();
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
