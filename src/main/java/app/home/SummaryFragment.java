/*
 * Shows a two-innings summary: each side's abbreviation, runs/wickets and overs, plus batsmen
 * ordered by InningBatsman.bestCompare and bowlers ordered by Inning.runsCompare and then
 * Inning.wicketsCompare. onCreateView makes a single load with ids from the activity intent, and
 * no timer repeats it. summaryListener shows the not-available layout when the scorecard is null
 * or has fewer than two innings; otherwise it fills four lists and six text views. The sorts
 * reorder the model's own lists in place before those lists go to the adapters.
 */
package app.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.Inning;
import com.cyrino.liveline.espnapi.InningBatsman;
import com.cyrino.liveline.espnapi.ScorecardContentModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import app.adapters.BestBatsmenAdapter;
import app.adapters.BestBowlersAdapter;
import callbacks.ScorecardCallback;

import java.util.Collections;

public class SummaryFragment extends Fragment {

    public RecyclerView firstBatsmanRecycler, secondBatsmanRecycler, firstBowlerRecycler, secondBowlerRecycler;
    public BestBatsmenAdapter firstBatsmanAdapter, secondBatsmanAdapter;
    public BestBowlersAdapter firstBowlerAdapter, secondBowlerAdapter;
    public TextView firstTeamName, firstScore, firstOver, secondTeamName, secondScore, secondOver;
    public EspnApiClient scoreLoader;
    public NestedScrollView mainLayout;
    public LinearLayout summaryNotAvailableLayout;
    public LottieAnimationView progressView;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {

        View view = inflater.inflate(R.layout.fragment_summary, container, false);

        firstTeamName = view.findViewById(R.id.firstTeam);
        secondTeamName = view.findViewById(R.id.secondTeam);
        firstScore = view.findViewById(R.id.firstScore);
        secondScore = view.findViewById(R.id.secondScore);
        firstOver = view.findViewById(R.id.firstOver);
        secondOver = view.findViewById(R.id.secondOver);

        firstBatsmanRecycler = view.findViewById(R.id.firstInningBatsmanRecycler);
        secondBatsmanRecycler = view.findViewById(R.id.secondInningBatsmanRecycler);
        firstBowlerRecycler = view.findViewById(R.id.firstInningBowlerRecycler);
        secondBowlerRecycler = view.findViewById(R.id.secondInningBowlerRecycler);

        scoreLoader = new EspnApiClient();

        summaryNotAvailableLayout = view.findViewById(R.id.summaryNotAvailable);
        mainLayout = view.findViewById(R.id.mainLayout);
        progressView = view.findViewById(R.id.progress);

        // Local variables are enough here because the load is made once and nothing repeats it.
        int matchId = requireActivity().getIntent().getIntExtra("matchId", 0);
        int seriesId = requireActivity().getIntent().getIntExtra("seriesId", 0);

        scoreLoader.loadScorecard(summaryListener, seriesId, matchId);

        return view;
    }

    /**
     * All work in onSuccess is in one try block, so a missing part of the model is logged instead
     * of crashing.
     */
    public final ScorecardCallback summaryListener = new ScorecardCallback() {
        @Override
        public void onSuccess( ScorecardContentModel model ) {

            try {

                if (model.content.scorecard == null) {

                    summaryNotAvailableLayout.setVisibility(View.VISIBLE);

                } else {

                    // Both innings are read by index 0 and 1, so fewer than two innings shows the
                    // not-available layout.
                    if (model.content.scorecard.innings.size() > 1) {

                        mainLayout.setVisibility(View.VISIBLE);

                        // Sorts the model's own list in place, and the adapter then receives that
                        // same list in its new order.
                        Collections.sort(model.content.scorecard.innings.get(0).inningBatsmen, InningBatsman.bestCompare);

                        firstBatsmanAdapter = new BestBatsmenAdapter(requireContext(), model.content.scorecard.innings.get(0).inningBatsmen);
                        firstBatsmanRecycler.setAdapter(firstBatsmanAdapter);
                        firstBatsmanRecycler.setHasFixedSize(true);
                        firstBatsmanRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));

                        Collections.sort(model.content.scorecard.innings.get(1).inningBatsmen, InningBatsman.bestCompare);

                        secondBatsmanAdapter = new BestBatsmenAdapter(requireContext(), model.content.scorecard.innings.get(1).inningBatsmen);
                        secondBatsmanRecycler.setAdapter(secondBatsmanAdapter);
                        secondBatsmanRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                        secondBatsmanRecycler.setHasFixedSize(true);

                        // Collections.sort is stable, so the second comparator decides the final
                        // order and the first only orders bowlers that the second treats as equal.
                        Collections.sort(model.content.scorecard.innings.get(0).inningBowlers, Inning.runsCompare);
                        Collections.sort(model.content.scorecard.innings.get(0).inningBowlers, Inning.wicketsCompare);

                        firstBowlerAdapter = new BestBowlersAdapter(requireContext(), model.content.scorecard.innings.get(0).inningBowlers);
                        firstBowlerRecycler.setAdapter(firstBowlerAdapter);
                        firstBowlerRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                        firstBowlerRecycler.setHasFixedSize(true);

                        Collections.sort(model.content.scorecard.innings.get(1).inningBowlers, Inning.runsCompare);
                        Collections.sort(model.content.scorecard.innings.get(1).inningBowlers, Inning.wicketsCompare);

                        secondBowlerAdapter = new BestBowlersAdapter(requireContext(), model.content.scorecard.innings.get(1).inningBowlers);
                        secondBowlerRecycler.setAdapter(secondBowlerAdapter);
                        secondBowlerRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                        secondBowlerRecycler.setHasFixedSize(true);

                        // The header rows show the team abbreviation, runs/wickets such as 210 and
                        // 7 giving "210/7", and the overs in a separate view.
                        firstTeamName.setText(model.content.scorecard.innings.get(0).team.abbreviation);
                        firstScore.setText(model.content.scorecard.innings.get(0).runs + "/" + String.valueOf(model.content.scorecard.innings.get(0).wickets));
                        firstOver.setText(String.valueOf(model.content.scorecard.innings.get(0).overs));

                        secondTeamName.setText(model.content.scorecard.innings.get(1).team.abbreviation);
                        secondScore.setText(model.content.scorecard.innings.get(1).runs + "/" + String.valueOf(model.content.scorecard.innings.get(1).wickets));
                        secondOver.setText(String.valueOf(model.content.scorecard.innings.get(1).overs));

                    } else {

                        summaryNotAvailableLayout.setVisibility(View.VISIBLE);
                    }
                }

                // Hides the spinner after either outcome of the checks above. It is inside the try
                // block, so it does not run if filling the lists throws.
                progressView.setVisibility(View.GONE);

            } catch (Exception e) {

                Log.d("jdoe", e.getLocalizedMessage());
            }
        }

        @Override
        public void onError( String message ) {

            // Errors are only logged, and the spinner keeps showing.
            Log.d("jdoe", message);
        }
    };

}
