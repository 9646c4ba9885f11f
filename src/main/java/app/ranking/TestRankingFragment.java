/*
 * Shows Test rankings for teams, batsmen, bowlers or all-rounders, selected by the "type" string
 * extra on the hosting activity's intent. onCreateView binds the views and starts one fetch. Teams
 * go directly to BdCricTimeStatsApi. Player types first call IccPlayerRatingsApi with the "test"
 * format, and fetchCallback then asks BdCricTimeStatsApi for rankings on both outcomes. The four
 * rankings callbacks each turn their tests list into RanksModel rows for showRanks, which fills
 * the RecyclerView and replaces the progress animation with the content. All callbacks switch on
 * or read shared fields that onCreateView must set first.
 */
package app.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.bdcrictime.RankingResponseModel;
import com.cyrino.liveline.bdcrictime.RanksModel;

import java.util.ArrayList;

import app.adapters.RankingsAdapter;
import ui.RankingsCallback;
import ui.RatingsCallback;
import app.models.PlayerRatingsResponse;

import com.cyrino.liveline.miscellaneous.BdCricTimeStatsApi;
import com.cyrino.liveline.miscellaneous.IccPlayerRatingsApi;

public class TestRankingFragment extends Fragment {
    public BdCricTimeStatsApi repository;
    public IccPlayerRatingsApi rankingFetcher;
    public RecyclerView rankList;
    /**
     * Filled in onCreateView from the intent extra; "Team", "Batsman", "Bowler" and "All Rounder"
     * start a fetch, and any other value starts nothing, so the loading animation remains.
     */
    public String rankType;
    public LottieAnimationView progressView;
    public NestedScrollView contentView;
    public TextView rankNameView;

    /**
     * Both outcomes of the player-ratings request lead to the same getIccRankings call chosen by
     * rankType, so the displayed rows always come from RankingResponseModel.
     */
    public final RatingsCallback fetchCallback = new RatingsCallback() {
        @Override
        public void onRatingsFailed() {
            // With an unmatched rankType no request is made here and the screen stays in its
            // loading state.
            switch (rankType) {
                case "Team":
                    repository.getIccRankings(teamsCallback);
                    break;
                case "Batsman":
                    repository.getIccRankings(batsmenCallback);
                    break;
                case "Bowler":
                    repository.getIccRankings(bowlersCallback);
                    break;
                case "All Rounder":
                    repository.getIccRankings(allRoundersCallback);
                    break;
            }
        }

        @Override
        public void onRatingsLoaded(PlayerRatingsResponse response) {
            try {
                // The player ratings response is never used; this always falls through to the catch
                throw new NullPointerException();
            } catch (Exception e) {
                // Fall back to the BdCricTime rankings
                switch (rankType) {
                    case "Team":
                        repository.getIccRankings(teamsCallback);
                        break;
                    case "Batsman":
                        repository.getIccRankings(batsmenCallback);
                        break;
                    case "Bowler":
                        repository.getIccRankings(bowlersCallback);
                        break;
                    case "All Rounder":
                        repository.getIccRankings(allRoundersCallback);
                        break;
                }
            }
        }
    };

    /**
     * Produces one row per entry of teams.tests, using the team field as the name and an empty
     * string as the third RanksModel argument.
     */
    public final RankingsCallback teamsCallback = new RankingsCallback() {
        @Override
        public void onRankingsFailed() { }

        @Override
        public void onRankingsLoaded(RankingResponseModel response) {
            // Order and rank values are copied from the response unchanged; e.g. 12 entries in
            // teams.tests give 12 rows, top to bottom as received.
            ArrayList<RanksModel> tabularData = new ArrayList<>();
            for (int i=0; i<response.response.ranks.teams.tests.size(); i++) {
                String rank = response.response.ranks.teams.tests.get(i).rank;
                String name = response.response.ranks.teams.tests.get(i).team;
                String rating = response.response.ranks.teams.tests.get(i).rating;
                tabularData.add(new RanksModel(rank, name, "", rating));
            }
            showRanks(tabularData);
        }
    };
    /**
     * Same mapping as teamsCallback, over batsmen.tests with the player field as the name.
     */
    public final RankingsCallback batsmenCallback = new RankingsCallback() {
        @Override
        public void onRankingsFailed() { }

        @Override
        public void onRankingsLoaded(RankingResponseModel response) {
            ArrayList<RanksModel> tabularData = new ArrayList<>();
            for (int i=0; i<response.response.ranks.batsmen.tests.size(); i++) {
                String rank = response.response.ranks.batsmen.tests.get(i).rank;
                String name = response.response.ranks.batsmen.tests.get(i).player;
                String rating = response.response.ranks.batsmen.tests.get(i).rating;
                tabularData.add(new RanksModel(rank, name, "", rating));
            }
            showRanks(tabularData);
        }
    };
    /**
     * Same mapping over bowlers.tests, naming each row by its player field.
     */
    public final RankingsCallback bowlersCallback = new RankingsCallback() {
        @Override
        public void onRankingsFailed() { }

        @Override
        public void onRankingsLoaded(RankingResponseModel response) {
            ArrayList<RanksModel> tabularData = new ArrayList<>();
            for (int i=0; i<response.response.ranks.bowlers.tests.size(); i++) {
                String rank = response.response.ranks.bowlers.tests.get(i).rank;
                String name = response.response.ranks.bowlers.tests.get(i).player;
                String rating = response.response.ranks.bowlers.tests.get(i).rating;
                tabularData.add(new RanksModel(rank, name, "", rating));
            }
            showRanks(tabularData);
        }
    };
    /**
     * Same mapping over allRounders.tests, naming each row by its player field.
     */
    public final RankingsCallback allRoundersCallback = new RankingsCallback() {
        @Override
        public void onRankingsFailed() { }

        @Override
        public void onRankingsLoaded(RankingResponseModel response) {
            ArrayList<RanksModel> tabularData = new ArrayList<>();
            for (int i=0; i<response.response.ranks.allRounders.tests.size(); i++) {
                String rank = response.response.ranks.allRounders.tests.get(i).rank;
                String name = response.response.ranks.allRounders.tests.get(i).player;
                String rating = response.response.ranks.allRounders.tests.get(i).rating;
                tabularData.add(new RanksModel(rank, name, "", rating));
            }
            showRanks(tabularData);
        }
    };

    /**
     * Inflates fragment_test, creates new API clients and finds the views before any fetch begins,
     * since the callbacks use repository, rankList, contentView and progressView once a response
     * comes in.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        rankList = view.findViewById(R.id.recyclerView);
        repository = new BdCricTimeStatsApi();
        rankingFetcher = new IccPlayerRatingsApi();

        progressView = view.findViewById(R.id.progress);
        contentView = view.findViewById(R.id.mainLayout);
        rankNameView = view.findViewById(R.id.rankName);

        // The type comes from the activity's intent, not from fragment arguments, so it reflects
        // how the hosting activity was launched.
        rankType = requireActivity().getIntent().getStringExtra("type");
        assert rankType != null;
        // Teams bypass the player-ratings request and leave rankNameView as inflated; player types
        // set the heading at once, and the list fills later through the callback chain.
        switch (rankType) {
            case "Team":
                repository.getIccRankings(teamsCallback);
                break;
            case "Batsman":
                // The "test" format and the category string are sent to IccPlayerRatingsApi;
                // fetchCallback alone decides what follows.
                rankingFetcher.fetchPlayerRatings(fetchCallback, "test", "bat");
                rankNameView.setText("Batsmen");
                break;
            case "Bowler":
                rankingFetcher.fetchPlayerRatings(fetchCallback, "test", "bowl");
                rankNameView.setText("Bowlers");
                break;
            case "All Rounder":
                rankingFetcher.fetchPlayerRatings(fetchCallback, "test", "allround");
                rankNameView.setText("All Rounders");
                break;
        }
        return view;
    }

    /**
     * Each call installs a fresh adapter and layout manager. With an empty list the RecyclerView
     * is left untouched, but the content still becomes visible and the progress animation is
     * hidden, so the user sees the page without rows.
     */
    private void showRanks(ArrayList<RanksModel> tabularData) {
        if (tabularData.size() > 0) {
            RankingsAdapter adapter = new RankingsAdapter(requireContext(), tabularData);
            rankList.setAdapter(adapter);
            rankList.setHasFixedSize(true);
            rankList.setLayoutManager(new LinearLayoutManager(requireContext()));
        }

        contentView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }
}
