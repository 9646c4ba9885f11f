/*
 * Click handler that sends MatchInfoFragment's home team to SquadActivity, mirroring
 * AwayTeamSquadClickListener but with homeTeamView and homeTeamId. Team name and id come from the
 * fragment; series id, match id and type come from the hosting activity's launch intent, with the
 * ids defaulting to 0. The fragment must be attached when clicked, as requireActivity and
 * requireContext throw otherwise.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.SquadActivity;

/**
 * Opens the squad screen for the home team of the given MatchInfoFragment.
 */
public final class HomeTeamSquadClickListener implements View.OnClickListener {

    /**
     * Read on each click, so homeTeamView's text and homeTeamId are taken as they stand at that
     * moment; the launch intent must carry a "type" string, which equals is called on.
     */
    public final MatchInfoFragment matchFragment;

    public HomeTeamSquadClickListener(MatchInfoFragment matchFragment) {
        this.matchFragment = matchFragment;
    }

    @Override
    public void onClick(View v) {
        // An "upcoming" match sends type "squad"; any other type sends "hi".
        if (matchFragment.requireActivity().getIntent().getStringExtra("type").equals("upcoming")) {

            matchFragment.startActivity(new Intent(matchFragment.requireContext(), SquadActivity.class)
                    .putExtra("teamName", matchFragment.homeTeamView.getText().toString())
                    .putExtra("seriesId", matchFragment.requireActivity().getIntent().getIntExtra("seriesId", 0))
                    .putExtra("matchId", matchFragment.requireActivity().getIntent().getIntExtra("matchId", 0))
                    .putExtra("type", "squad")
                    .putExtra("teamId", matchFragment.homeTeamId));

        } else {
            matchFragment.startActivity(new Intent(matchFragment.requireContext(), SquadActivity.class)
                    .putExtra("teamName", matchFragment.homeTeamView.getText().toString())
                    .putExtra("seriesId", matchFragment.requireActivity().getIntent().getIntExtra("seriesId", 0))
                    .putExtra("matchId", matchFragment.requireActivity().getIntent().getIntExtra("matchId", 0))
                    .putExtra("type", "hi")
                    .putExtra("teamId", matchFragment.homeTeamId));
        }
    }
}
