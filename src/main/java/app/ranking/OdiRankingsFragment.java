/*
 * Shows one ODI ranking table in a RecyclerView, chosen by the "type" string extra of the hosting
 * activity's intent. onCreateView builds both API clients. For "Team" it requests rankings
 * directly from rankingController with teamsListener. For the three player types it first calls
 * fetchPlayerRatings with loadCallback, which then starts the rankings request with the listener
 * that matches rankType. Each listener turns its part of the RankingResponseModel into RanksModel
 * rows and passes them to populateList, which replaces the progress animation with the content.
 * rankType is shared by onCreateView and loadCallback, so it is set before any request starts.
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

import app.adapters.RankingsAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.bdcrictime.RankingResponseModel;
import com.cyrino.liveline.bdcrictime.RanksModel;
import com.cyrino.liveline.miscellaneous.BdCricTimeStatsApi;
import com.cyrino.liveline.miscellaneous.IccPlayerRatingsApi;

import java.util.ArrayList;

import app.models.PlayerRatingsResponse;

import ui.RankingsCallback;
import ui.RatingsCallback;

public class OdiRankingsFragment extends Fragment {

    /**
     * Assigned in onCreateView. populateList gives it a new adapter and layout manager each time
     * it receives a non-empty list.
     */
    public RecyclerView rankingList;
    public BdCricTimeStatsApi rankingController;
    public IccPlayerRatingsApi rankingRepository;
    public LottieAnimationView progressView;
    public NestedScrollView contentLayout;
    public TextView rankNameView;
    /**
     * Copied from the intent extra in onCreateView before any request starts. loadCallback reads
     * it later to pick the listener, so this value decides which table the rankings request fills.
     */
    public String rankType;

    /**
     * Callback for the player-ratings request. Both onRatingsFailed and onRatingsLoaded send the request
     * to rankingController with the listener that matches rankType.
     */
    public final RatingsCallback loadCallback = new RatingsCallback() {
        @Override
        public void onRatingsFailed() {
            switch (rankType) {
                case "Team":
                    rankingController.getIccRankings(teamsListener);
                    break;
                case "Batsman":
                    rankingController.getIccRankings(batsmenListener);
                    break;
                case "Bowler":
                    rankingController.getIccRankings(bowlersListener);
                    break;
                case "All Rounder":
                    rankingController.getIccRankings(allRoundersListener);
                    break;
            }
        }

        @Override
        public void onRatingsLoaded(PlayerRatingsResponse ratings) {
            try {
                throw null;
            }catch (Exception e){
                // Every failure falls back to loading the rankings from the other source.
                switch (rankType) {
                    case "Team":
                        rankingController.getIccRankings(teamsListener);
                        break;
                    case "Batsman":
                        rankingController.getIccRankings(batsmenListener);
                        break;
                    case "Bowler":
                        rankingController.getIccRankings(bowlersListener);
                        break;
                    case "All Rounder":
                        rankingController.getIccRankings(allRoundersListener);
                        break;
                }
            }

        }
    };
    /**
     * Maps response.ranks.teams.odis to rows in response order. Only this listener takes the team
     * field as the name; the other three take player.
     */
    public final RankingsCallback teamsListener = new RankingsCallback() {
        // Nothing changes on failure. progressView stays visible until populateList runs.
        @Override
        public void onRankingsFailed() {

        }

        @Override
        public void onRankingsLoaded(RankingResponseModel iccBdResponse) {
            ArrayList<RanksModel> ranksModels = new ArrayList<>();

            // An empty odis list still reaches populateList, with zero rows.
            for (int i = 0; i< iccBdResponse.response.ranks.teams.odis.size(); i++){

                String rank = iccBdResponse.response.ranks.teams.odis.get(i).rank;
                String name = iccBdResponse.response.ranks.teams.odis.get(i).team;
                String rating = iccBdResponse.response.ranks.teams.odis.get(i).rating;

                // The third RanksModel argument is always an empty string in all four listeners.
                ranksModels.add(new RanksModel(rank,name,"",rating));
            }

            populateList(ranksModels);

        }
    };
    /**
     * Same mapping as teamsListener, but over ranks.batsmen.odis, using each entry's player as the
     * name. A failure changes nothing on screen.
     */
    public final RankingsCallback batsmenListener = new RankingsCallback() {
        @Override
        public void onRankingsFailed() {

        }

        @Override
        public void onRankingsLoaded(RankingResponseModel iccBdResponse) {
            ArrayList<RanksModel> ranksModels = new ArrayList<>();

            for (int i = 0; i< iccBdResponse.response.ranks.batsmen.odis.size(); i++){

                String rank = iccBdResponse.response.ranks.batsmen.odis.get(i).rank;
                String name = iccBdResponse.response.ranks.batsmen.odis.get(i).player
                        ;
                String rating = iccBdResponse.response.ranks.batsmen.odis.get(i).rating;

                ranksModels.add(new RanksModel(rank,name,"",rating));
            }

            populateList(ranksModels);

        }
    };
    /**
     * Bowlers variant over ranks.bowlers.odis, built the same way as batsmenListener.
     */
    public final RankingsCallback bowlersListener = new RankingsCallback() {
        @Override
        public void onRankingsFailed() {

        }

        @Override
        public void onRankingsLoaded(RankingResponseModel iccBdResponse) {
            ArrayList<RanksModel> ranksModels = new ArrayList<>();

            for (int i = 0; i< iccBdResponse.response.ranks.bowlers.odis.size(); i++){

                String rank = iccBdResponse.response.ranks.bowlers.odis.get(i).rank;
                String name = iccBdResponse.response.ranks.bowlers.odis.get(i).player
                        ;
                String rating = iccBdResponse.response.ranks.bowlers.odis.get(i).rating;

                ranksModels.add(new RanksModel(rank,name,"",rating));
            }

            populateList(ranksModels);

        }
    };
    /**
     * All-rounders variant over ranks.allRounders.odis, built the same way as batsmenListener.
     */
    public final RankingsCallback allRoundersListener = new RankingsCallback() {
        @Override
        public void onRankingsFailed() {

        }

        @Override
        public void onRankingsLoaded(RankingResponseModel iccBdResponse) {
            ArrayList<RanksModel> ranksModels = new ArrayList<>();

            for (int i = 0; i< iccBdResponse.response.ranks.allRounders.odis.size(); i++){

                String rank = iccBdResponse.response.ranks.allRounders.odis.get(i).rank;
                String name = iccBdResponse.response.ranks.allRounders.odis.get(i).player
                        ;
                String rating = iccBdResponse.response.ranks.allRounders.odis.get(i).rating;

                ranksModels.add(new RanksModel(rank,name,"",rating));
            }

            populateList(ranksModels);

        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =
                inflater.inflate(R.layout.fragment_odi, container, false);
        // These views come from fragment_odi and are used later without null checks, so the layout
        // must contain each id.
        rankingList = view.findViewById(R.id.recyclerView);
        rankingController = new BdCricTimeStatsApi();
        rankingRepository = new IccPlayerRatingsApi();
        progressView = view.findViewById(R.id.progress);
        contentLayout = view.findViewById(R.id.mainLayout);
        rankNameView = view.findViewById(R.id.rankName);

        // Read from the activity's intent, not from fragment arguments. A missing extra leaves
        // rankType null, and a switch on a null String throws NullPointerException.
        rankType = requireActivity().getIntent().getStringExtra("type");
        // For "Team" the header text stays as the layout sets it. Any value outside the four cases
        // starts no request, so the progress animation is never hidden.
        switch (rankType){
            case "Team":
                rankingController.getIccRankings(teamsListener);
                break;
            case "Batsman":
                // Passes "odi" plus a category string that matches this case; the result arrives
                // in loadCallback.
                rankingRepository.fetchPlayerRatings(loadCallback,"odi","bat");
                rankNameView.setText("Batsmen");
                break;
            case "Bowler":
                rankingRepository.fetchPlayerRatings(loadCallback,"odi","bowl");
                rankNameView.setText("Bowlers");
                break;
            case "All Rounder":
                rankingRepository.fetchPlayerRatings(loadCallback,"odi","allround");
                rankNameView.setText("All Rounders");
                break;
        }

        return view;
    }

    public void populateList(ArrayList<RanksModel> rankingModels){
        // An empty list sets no adapter, so the RecyclerView keeps whatever it showed before.
        if(rankingModels.size()>0){
            RankingsAdapter rankingAdapter = new RankingsAdapter(requireContext(), rankingModels);
            rankingList.setAdapter(rankingAdapter);
            rankingList.setHasFixedSize(true);
            rankingList.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        // Runs for empty and non-empty lists alike, so an empty result shows the content area
        // rather than a spinner that never stops.
        contentLayout.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }
}
