/*
 * Shows the scorecard of the innings at index 2 of a match. onCreateView binds the views, reads
 * matchId and seriesId from the host activity's intent, requests the scorecard with
 * scorecardListener, and starts a ThirdInningsRefreshTimer that holds this fragment. onDestroy
 * cancels that timer. onSuccess builds three adapters: one for batsmen who batted, one for the
 * bowlers, and one for dismissed batsmen sorted by InningBatsman.wicketComparator. It also
 * collects yet-to-bat names, then setupRecyclers and updateYetToBat move all of this into the
 * views. The two static helpers read the fragment's fields, so the adapters and yetToBatNames must
 * be filled before they are called.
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

import app.adapters.BatsmenScorecardAdapter;
import app.adapters.BowlingScorecardAdapter;
import app.adapters.FallOfWicketAdapter;

import callbacks.ScorecardCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.InningBatsman;
import com.cyrino.liveline.espnapi.ScorecardContentModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import java.util.ArrayList;
import java.util.Collections;

/*
 *Show inning wise score breakdown fragment
 */
public class ThirdInningsFragment extends Fragment {
    // Callback when server request success or failed
    public final ScorecardCallback scorecardListener = new ScorecardCallback() {
        @Override
        public void onSuccess(ScorecardContentModel scorecardContentModel) {
            // Cleared on each response so names from an earlier refresh do not pile up.
            yetToBatNames.clear();

            // Index 2 exists only when there are at least three innings. With two or fewer, only
            // the not-available layout is shown, and earlier content in the other views is left
            // unchanged.
            if (scorecardContentModel.content.scorecard.innings.size() > 2) {
                try {
                    ArrayList<InningBatsman> batsmen = new ArrayList<>();

                    for (int i = 0; i < scorecardContentModel.content.scorecard.innings.get(2).inningBatsmen.size(); i++) {
                        // "DNB" entries are left out of the batting table. A null battedType
                        // throws here, and the catch below swallows it.
                        if (!scorecardContentModel.content.scorecard.innings.get(2).inningBatsmen.get(i).battedType.equals("DNB")) {
                            batsmen.add(scorecardContentModel.content.scorecard.innings.get(2).inningBatsmen.get(i));
                        }
                    }

                    // Passing data to adapter
                    batsmenAdapter = new BatsmenScorecardAdapter(requireContext(), batsmen);
                    bowlersAdapter = new BowlingScorecardAdapter(requireContext(), scorecardContentModel.content.scorecard.innings.get(2).inningBowlers);

                    ArrayList<InningBatsman> dismissedBatsmen = new ArrayList<>();

                    for (int i = 0; i < scorecardContentModel.content.scorecard.innings.get(2).inningBatsmen.size(); i++) {
                        // A non-null dismissalBatsman marks the batsman as out, which puts them on
                        // the fall-of-wicket list.
                        if (scorecardContentModel.content.scorecard.innings.get(2).inningBatsmen.get(i).dismissalBatsman != null) {
                            dismissedBatsmen.add(scorecardContentModel.content.scorecard.innings.get(2).inningBatsmen.get(i));
                        }

                        // This test differs from the batting filter. Any battedType other than
                        // "yes" is listed, so a "DNB" entry is skipped at the table but named
                        // here.
                        if (!scorecardContentModel.content.scorecard.innings.get(2).inningBatsmen.get(i).battedType.equals("yes")) {
                            yetToBatNames.add(scorecardContentModel.content.scorecard.innings.get(2).inningBatsmen.get(i).player.name);
                        }
                    }

                    // Sort dismissed batsmen with the wicket comparator
                    Collections.sort(dismissedBatsmen, InningBatsman.wicketComparator);


                    wicketsAdapter = new FallOfWicketAdapter(requireContext(), dismissedBatsmen);

                    fallOfWicketLayout.setVisibility(View.VISIBLE);
                    // The section is shown first and then hidden when inningFallOfWickets is
                    // empty. This depends on that list, not on dismissedBatsmen.
                    if (scorecardContentModel.content.scorecard.innings.get(2).inningFallOfWickets.size() < 1) {
                        fallOfWicketLayout.setVisibility(View.GONE);
                    }

                    // The adapters are assigned above because setupRecyclers reads them from the
                    // fields.
                    setupRecyclers(ThirdInningsFragment.this);
                    updateYetToBat(ThirdInningsFragment.this);
                    extraRunsText.setText(String.valueOf(scorecardContentModel.content.scorecard.innings.get(2).extras));
                    // Builds runs/wickets(overs). Example: runs 145, wickets 6 and overs 20 give
                    // "145/6(20)", with overs shown as String.valueOf prints its type.
                    totalRunsText.setText(String.valueOf(scorecardContentModel.content.scorecard.innings.get(2).runs) + "/" + String.valueOf(scorecardContentModel.content.scorecard.innings.get(2).wickets) + "(" + String.valueOf(scorecardContentModel.content.scorecard.innings.get(2).overs) + ")");

                    mainLayout.setVisibility(View.VISIBLE);
                    scoreNotAvailable.setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
            } else {
                scoreNotAvailable.setVisibility(View.VISIBLE);
            }


            // Outside the try, so the animation is hidden after every successful response,
            // including a missing third innings or a caught exception.
            progressAnimation.setVisibility(View.GONE);
        }

        @Override
        public void onError(String errorMessage) {
            // Only logs the message: the animation keeps showing and no layout changes.
            Log.d("jdoe", errorMessage);
        }
    };
    // View declarations
    public RecyclerView bowlersRecycler, batsmenRecycler, wicketsRecycler;
    /**
     * Filled in onSuccess and joined into text by updateYetToBat.
     */
    public ArrayList<String> yetToBatNames = new ArrayList<>();
    public TextView extraRunsText, totalRunsText, yetToBatText;
    public CardView yetToBatLayout;
    public LinearLayout fallOfWicketLayout;
    public EspnApiClient scoreLoader;
    /**
     * Both come from the activity intent and default to 0 when the extras are absent.
     */
    public int matchId, seriesId;
    /**
     * Created and started in onCreateView and cancelled in onDestroy.
     */
    public CountDownTimer refreshTimer;
    public NestedScrollView mainLayout;
    public LinearLayout scoreNotAvailable;
    public LottieAnimationView progressAnimation;

    // Adapter declaration
    public BatsmenScorecardAdapter batsmenAdapter;
    public BowlingScorecardAdapter bowlersAdapter;
    public FallOfWicketAdapter wicketsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_third_inning_score_board, container, false);

        // Initialize views
        batsmenRecycler = view.findViewById(R.id.batsManRecycler);
        bowlersRecycler = view.findViewById(R.id.bowlerRecycler);
        wicketsRecycler = view.findViewById(R.id.wicketsRecycler);
        extraRunsText = view.findViewById(R.id.extraRuns);
        totalRunsText = view.findViewById(R.id.totalRuns);
        yetToBatText = view.findViewById(R.id.yetToBat);
        yetToBatLayout = view.findViewById(R.id.yetToBatLayout);
        fallOfWicketLayout = view.findViewById(R.id.fall0fWicketLayout);
        scoreLoader = new EspnApiClient();
        mainLayout = view.findViewById(R.id.mainLayout);
        scoreNotAvailable = view.findViewById(R.id.scoreNotAvailable);
        progressAnimation = view.findViewById(R.id.progress);

        // Read matchId and seriesId from the activity intent and load the scorecard
        matchId = requireActivity().getIntent().getIntExtra("matchId", 0);
        seriesId = requireActivity().getIntent().getIntExtra("seriesId", 0);
        scoreLoader.loadScorecard(scorecardListener, seriesId, matchId);

        // The timer is given this fragment, and the cancel in onDestroy stops it from acting after
        // destruction.
        refreshTimer = new ThirdInningsRefreshTimer(ThirdInningsFragment.this);
        refreshTimer.start();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshTimer.cancel();
    }

    /**
     * For each of the three recyclers, sets the adapter from the host's fields, a fixed size and a
     * vertical LinearLayoutManager. A null adapter field leaves that list empty.
     */
    public static void setupRecyclers(ThirdInningsFragment host) {
        host.batsmenRecycler.setAdapter(host.batsmenAdapter);
        host.batsmenRecycler.setHasFixedSize(true);
        host.batsmenRecycler.setLayoutManager(new LinearLayoutManager(host.requireContext()));
        host.bowlersRecycler.setAdapter(host.bowlersAdapter);
        host.bowlersRecycler.setLayoutManager(new LinearLayoutManager(host.requireContext()));
        host.bowlersRecycler.setHasFixedSize(true);
        host.wicketsRecycler.setLayoutManager(new LinearLayoutManager(host.requireContext()));
        host.wicketsRecycler.setHasFixedSize(true);
        host.wicketsRecycler.setAdapter(host.wicketsAdapter);

    }

    /**
     * Appends ". " after every name. Example: ["A", "B"] gives "A. B. ". An empty list hides the
     * card and sets the text to "". This method never makes the card visible.
     */
    public static void updateYetToBat(ThirdInningsFragment host) {
        String finalMessage = "";
        if (host.yetToBatNames.size() < 1) {
            host.yetToBatLayout.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < host.yetToBatNames.size(); i++) {
                finalMessage = finalMessage + host.yetToBatNames.get(i) + ". ";
            }
        }

        host.yetToBatText.setText(finalMessage);
    }
}
