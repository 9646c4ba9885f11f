/*
 * Click handler that forwards the away team of a MatchInfoFragment to SquadActivity, assembling
 * the intent from two sources: the fragment's own view and field (team name, team id) and the
 * hosting activity's launch intent (series id, match id, type). It throws if the fragment is
 * detached, since requireActivity and requireContext are called at click time.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.SquadActivity;

/**
 * Opens SquadActivity for the away team shown in the fragment, passing on series and match ids
 * from the launching intent (0 when absent).
 */
public final class AwayTeamSquadClickListener implements View.OnClickListener {
    /**
     * Read on every click, so awayTeamView's text and awayTeamId are taken as they stand at that
     * moment; the launch intent must carry a "type" string, because equals is called on it with no
     * default.
     */
    public final MatchInfoFragment fragment;

    public AwayTeamSquadClickListener(MatchInfoFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {

        // The two launches differ only in the "type" extra: "squad" when the launching type is
        // "upcoming", "hi" for any other value. The team name is read from awayTeamView at click
        // time.
        if(!fragment.requireActivity().getIntent().getStringExtra("type").equals("upcoming")){
            fragment.startActivity(new Intent(fragment.requireContext(), SquadActivity.class)
                    .putExtra("teamName", fragment.awayTeamView.getText().toString())
                    .putExtra("seriesId", fragment.requireActivity().getIntent().getIntExtra("seriesId", 0))
                    .putExtra("matchId", fragment.requireActivity().getIntent().getIntExtra("matchId", 0))
                    .putExtra("type", "hi")
                    .putExtra("teamId", fragment.awayTeamId));
        }else {
            fragment.startActivity(new Intent(fragment.requireContext(), SquadActivity.class)
                    .putExtra("teamName", fragment.awayTeamView.getText().toString())
                    .putExtra("seriesId", fragment.requireActivity().getIntent().getIntExtra("seriesId", 0))
                    .putExtra("matchId", fragment.requireActivity().getIntent().getIntExtra("matchId", 0))
                    .putExtra("type", "squad")
                    .putExtra("teamId", fragment.awayTeamId));

        }
    }
}
