/*
 * Shows the second innings (index 1) of the scorecard from EspnApiClient.loadScorecard: batting
 * rows without "DNB" entries, bowling figures, fall of wickets ordered by
 * InningBatsman.wicketComparator, a line of yet-to-bat names, extras and the total. onCreateView
 * binds the views, reads matchId and seriesId from the activity intent, makes the first request
 * and starts a SecondInningsRefreshTimer that repeats the request every 5 seconds.
 * scorecardListener refills the shared yetToBatNames list and the adapter fields, then
 * setupRecyclerViews and setYetToBatText put them on screen. With fewer than two innings, the
 * not-available layout is shown instead.
 */
package app.home;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.InningBatsman;
import com.cyrino.liveline.espnapi.ScorecardContentModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import app.adapters.BatsmenScorecardAdapter;
import app.adapters.BowlingScorecardAdapter;
import app.adapters.FallOfWicketAdapter;
import callbacks.ScorecardCallback;

import java.util.ArrayList;
import java.util.Collections;

public class SecondInningsFragment extends Fragment {

    public RecyclerView batsmanRecycler, bowlerRecycler, wicketsRecycler;
    public BatsmenScorecardAdapter batsmanAdapter;
    public BowlingScorecardAdapter bowlerAdapter;
    public FallOfWicketAdapter wicketsAdapter;
    public TextView extrasText, totalText, yetToBatText ;
    /**
     * Filled by scorecardListener and rendered by setYetToBatText.
     */
    public ArrayList<String> yetToBatNames = new ArrayList<>();
    public CardView yetToBatLayout;
    public EspnApiClient scoreLoader;
    public int matchId, seriesId;
    public NestedScrollView mainLayout;
    public LinearLayout scoreNotAvailableLayout, fallOfWicketLayout;
    public LottieAnimationView progressView;
    public CountDownTimer refreshTimer;


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {

        View view = inflater.inflate(R.layout.fragment_second_inning_score_board, container, false);

        batsmanRecycler = view.findViewById(R.id.batsManRecycler);
        bowlerRecycler = view.findViewById(R.id.bowlerRecycler);
        wicketsRecycler = view.findViewById(R.id.wicketsRecycler);
        extrasText = view.findViewById(R.id.extraRuns);
        totalText = view.findViewById(R.id.totalRuns);
        yetToBatText = view.findViewById(R.id.yetToBat);
        yetToBatLayout = view.findViewById(R.id.yetToBatLayout);
        fallOfWicketLayout = view.findViewById(R.id.fall0fWicketLayout);

        scoreLoader = new EspnApiClient();

        mainLayout = view.findViewById(R.id.mainLayout);
        scoreNotAvailableLayout = view.findViewById(R.id.scoreNotAvailable);
        progressView = view.findViewById(R.id.progress);

        matchId = requireActivity().getIntent().getIntExtra("matchId", 0);
        seriesId = requireActivity().getIntent().getIntExtra("seriesId", 0);

        scoreLoader.loadScorecard(scorecardListener, seriesId, matchId);

        // Each timer installs its successor in refreshTimer when it finishes, so this field always
        // holds the current timer.
        refreshTimer = new SecondInningsRefreshTimer(this).start();

        return view;
    }

    public final ScorecardCallback scorecardListener = new ScorecardCallback() {
        @Override
        public void onSuccess( ScorecardContentModel model ) {


            // Cleared before every result, so each refresh shows only the names from that result.
            yetToBatNames.clear();

            // Index 1 must exist. With one innings or none, only the not-available layout is
            // shown.
            if (model.content.scorecard.innings.size() > 1) {

                // Any exception in this block is swallowed, and whatever was drawn before stays on
                // screen.
                try {

                    ArrayList<InningBatsman> batsmen = new ArrayList<>();

                    // Entries whose battedType is "DNB" are left out of the batting table.
                    for (int i = 0; i < model.content.scorecard.innings.get(1).inningBatsmen.size(); i++) {

                        if (!model.content.scorecard.innings.get(1).inningBatsmen.get(i).battedType.equals("DNB")) {

                            batsmen.add(model.content.scorecard.innings.get(1).inningBatsmen.get(i));

                        }

                    }

                    batsmanAdapter = new BatsmenScorecardAdapter(requireContext(), batsmen);

                    bowlerAdapter = new BowlingScorecardAdapter(requireContext(), model.content.scorecard.innings.get(1).inningBowlers);

                    ArrayList<InningBatsman> dismissedBatsmen = new ArrayList<>();

                    // One pass collects dismissed batsmen (non-null dismissalBatsman) and the
                    // names of entries whose battedType is not exactly "yes". Both "DNB" entries
                    // and any other value end up in the yet-to-bat line.
                    for (int i = 0; i < model.content.scorecard.innings.get(1).inningBatsmen.size(); i++) {

                        if (model.content.scorecard.innings.get(1).inningBatsmen.get(i).dismissalBatsman != null) {

                            dismissedBatsmen.add(model.content.scorecard.innings.get(1).inningBatsmen.get(i));

                        }

                        if (!model.content.scorecard.innings.get(1).inningBatsmen.get(i).battedType.equals("yes")) {

                            yetToBatNames.add(model.content.scorecard.innings.get(1).inningBatsmen.get(i).player.name);

                        }
                    }

                    Collections.sort(dismissedBatsmen, InningBatsman.wicketComparator);

                    wicketsAdapter = new FallOfWicketAdapter(requireContext(), dismissedBatsmen);

                    // Visibility follows inningFallOfWickets, not dismissedBatsmen. The section is
                    // set visible on each result and hidden only when that list is empty.
                    fallOfWicketLayout.setVisibility(View.VISIBLE);

                    if (model.content.scorecard.innings.get(1).inningFallOfWickets.size() < 1) {

                        fallOfWicketLayout.setVisibility(View.GONE);
                    }

                    // Must come after the three adapters are built, because it attaches whatever
                    // the fields hold.
                    setupRecyclerViews();

                    setYetToBatText();

                    extrasText.setText(String.valueOf(model.content.scorecard.innings.get(1).extras));

                    // Formats the total as runs/wickets(overs); for example, 145, 6 and 18.3 give
                    // "145/6(18.3)".
                    totalText.setText(String.valueOf(model.content.scorecard.innings.get(1).runs) + "/" +
                            String.valueOf(model.content.scorecard.innings.get(1).wickets) + "(" +
                            String.valueOf(model.content.scorecard.innings.get(1).overs) + ")");

                    mainLayout.setVisibility(View.VISIBLE);

                    scoreNotAvailableLayout.setVisibility(View.GONE);

                } catch (Exception e) {


                }

            } else {

                scoreNotAvailableLayout.setVisibility(View.VISIBLE);
            }

            // This line is outside the try block, so the spinner is hidden after every success
            // callback, including one whose rendering threw.
            progressView.setVisibility(View.GONE);
        }

        @Override
        public void onError( String message ) {

            // Errors are only logged; the display and the spinner are left unchanged.
            Log.d("jdoe", message);

        }
    };

    /**
     * Each name is followed by ". ", so ["A", "B"] gives "A. B. ". An empty list hides the card
     * and sets empty text.
     */
    public void setYetToBatText(){

        String yetToBat = "";

        if(yetToBatNames.size() < 1 ){

            yetToBatLayout.setVisibility(View.GONE);

        }else {

            for(int i = 0 ; i< yetToBatNames.size() ; i++){

                yetToBat += yetToBatNames.get(i)+". ";

            }
        }

        yetToBatText.setText(yetToBat);
    }

    /**
     * Attaches the current adapter fields and a new vertical LinearLayoutManager to each list. It
     * runs after every successful load and replaces the previous ones.
     */
    public void setupRecyclerViews() {

        batsmanRecycler.setAdapter(batsmanAdapter);
        batsmanRecycler.setHasFixedSize(true);
        batsmanRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        bowlerRecycler.setAdapter(bowlerAdapter);
        bowlerRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        bowlerRecycler.setHasFixedSize(true);

        wicketsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        wicketsRecycler.setHasFixedSize(true);

        wicketsRecycler.setAdapter(wicketsAdapter);


    }

    /**
     * Cancelling the current timer stops the repeat, because only a finished timer starts the next
     * one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshTimer.cancel();
    }
}
