/*
 * Shows the fourth innings of a match's scorecard and refreshes it every five seconds.
 * onCreateView binds the views, takes matchId and seriesId from the host activity's intent, loads
 * once and starts a FourthInningRefreshTimer chain, which reads this fragment's public fields and
 * replaces refreshTimer on each cycle. ScorecardListener fills the batting, bowling and
 * fall-of-wicket lists from innings index 3, or shows a not-available panel while fewer than four
 * innings exist.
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

public class FourthInningScoreFragment extends Fragment {
    public RecyclerView batsmanRecycler, bowlerRecycler,wicketsRecycler;
    public BatsmenScorecardAdapter batsmanAdapter;
    public BowlingScorecardAdapter bowlerAdapter;
    public FallOfWicketAdapter wicketAdapter;
    public TextView extrasText,totalText,yetToBatText;
    public LinearLayout fallOfWicketLayout,scoreNotAvailableLayout;
    public CardView yetToBatLayout;
    public int matchId,seriesId;
    public EspnApiClient scorecardFetcher;
    public NestedScrollView mainLayout;
    public LottieAnimationView progressView;
    /**
     * Cleared at the start of each onSuccess and refilled from innings 3 before setYetToBatText
     * reads it.
     */
    public ArrayList<String> yetToBatNames =new ArrayList<>();
    /**
     * Always the newest timer in the chain, since each FourthInningRefreshTimer assigns its
     * successor here.
     */
    public CountDownTimer refreshTimer;
    public final ScorecardCallback scorecardListener = new ScorecardListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_forth_inning_score_board,container,false);
        batsmanRecycler=view.findViewById(R.id.batsManRecycler);
        bowlerRecycler=view.findViewById(R.id.bowlerRecycler);
        wicketsRecycler=view.findViewById(R.id.wicketsRecycler);
        extrasText=view.findViewById(R.id.extraRuns);
        totalText=view.findViewById(R.id.totalRuns);
        yetToBatText=view.findViewById(R.id.yetToBat);
        yetToBatLayout=view.findViewById(R.id.yetToBatLayout);
        fallOfWicketLayout=view.findViewById(R.id.fall0fWicketLayout);
        scorecardFetcher=new EspnApiClient();
        mainLayout=view.findViewById(R.id.mainLayout);
        scoreNotAvailableLayout=view.findViewById(R.id.scoreNotAvailable);
        progressView=view.findViewById(R.id.progress);
        // Absent extras give 0, which is sent to loadScorecard as is.
        matchId=this.requireActivity().getIntent().getIntExtra("matchId",0);
        seriesId=this.requireActivity().getIntent().getIntExtra("seriesId",0);
        scorecardFetcher.loadScorecard(scorecardListener,seriesId,matchId);
        // Reloads after the immediate one above come only from this timer chain.
        refreshTimer=new FourthInningRefreshTimer(this).start();

        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because each timer writes its successor into refreshTimer, cancelling this one stops
        // further reloads.
        refreshTimer.cancel();
    }

    private final class ScorecardListener implements ScorecardCallback{

        @Override
        public void onSuccess(ScorecardContentModel model) {
            yetToBatNames.clear();
            // Index 3 exists only when there are at least four innings; for example with two
            // innings the else branch shows the not-available panel.
            if(model.content.scorecard.innings.size()>3) {

                // Any exception here, including requireContext failing on a detached fragment, is
                // swallowed with no log, leaving the views as set before the failing step.
                try {
                    ArrayList<InningBatsman> batsmen=new ArrayList<>();
                    // Batting list keeps every entry of innings 3 except those marked "DNB".
                    for (int i=0;i<model.content.scorecard.innings.get(3).inningBatsmen.size();i++){
                        if(!model.content.scorecard.innings.get(3).inningBatsmen.get(i).battedType.equals("DNB"))
                            batsmen.add(model.content.scorecard.innings.get(3).inningBatsmen.get(i));
                    }
                    batsmanAdapter = new BatsmenScorecardAdapter(requireContext(), batsmen);
                    bowlerAdapter = new BowlingScorecardAdapter(requireContext(), model.content.scorecard.innings.get(3).inningBowlers);

                    ArrayList<InningBatsman> dismissedBatsmen = new ArrayList<>();
                    // Dismissed entries are those with a dismissalBatsman; yet-to-bat names come
                    // from every entry whose battedType is not "yes", "DNB" ones included.
                    for (int i = 0; i < model.content.scorecard.innings.get(3).inningBatsmen.size(); i++) {
                        if (model.content.scorecard.innings.get(3).inningBatsmen.get(i).dismissalBatsman != null)
                            dismissedBatsmen.add(model.content.scorecard.innings.get(3).inningBatsmen.get(i));

                        if (!model.content.scorecard.innings.get(3).inningBatsmen.get(i).battedType.equals("yes"))
                            yetToBatNames.add(model.content.scorecard.innings.get(3).inningBatsmen.get(i).player.name);

                    }
                    Collections.sort(dismissedBatsmen, InningBatsman.wicketComparator);
                    wicketAdapter = new FallOfWicketAdapter(requireContext(), dismissedBatsmen);
                    // Shown on each load, then hidden again while the innings has no fall of
                    // wickets.
                    fallOfWicketLayout.setVisibility(View.VISIBLE);
                    if (model.content.scorecard.innings.get(3).inningFallOfWickets.size() < 1)
                        fallOfWicketLayout.setVisibility(View.GONE);

                    // Rebinds all three lists to the adapters just built, replacing those from the
                    // previous refresh.
                    setupRecyclers();
                    setYetToBatText();
                    extrasText.setText(String.valueOf(model.content.scorecard.innings.get(3).extras));
                    // Shows runs/wickets(overs), e.g. runs 210, wickets 7, overs 45 give
                    // "210/7(45)".
                    totalText.setText(String.valueOf(model.content.scorecard.innings.get(3).runs) + "/" + String.valueOf(model.content.scorecard.innings.get(3).wickets) + "(" + String.valueOf(model.content.scorecard.innings.get(3).overs) + ")");
                    // Revealing the content and hiding the not-available panel only after every
                    // field is set means a failure above keeps the previous screen.
                    mainLayout.setVisibility(View.VISIBLE);
                    scoreNotAvailableLayout.setVisibility(View.GONE);
                }catch (Exception e){
                }

            }else {
                // A later refresh that finds the fourth innings hides this panel again.
                scoreNotAvailableLayout.setVisibility(View.VISIBLE);
            }
            // Runs on every success, even with fewer than four innings or after a swallowed
            // exception, so the loading animation ends once the first successful response arrives.
            progressView.setVisibility(View.GONE);

        }

        @Override
        public void onError(String message) {
            Log.d("devlog",message);
        }
    }

    /**
     * Unlike the first-inning version, this does not change visibility. onSuccess handles
     * that.
     */
    private void setupRecyclers() {
        batsmanRecycler.setAdapter(batsmanAdapter);
        batsmanRecycler.setHasFixedSize(true);
        batsmanRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        bowlerRecycler.setAdapter(bowlerAdapter);
        bowlerRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        bowlerRecycler.setHasFixedSize(true);
        wicketsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        wicketsRecycler.setHasFixedSize(true);
        wicketsRecycler.setAdapter(wicketAdapter);
    }

    /**
     * Appends ". " after each name, so ["Ann", "Ben"] yields "Ann. Ben. "; an empty list hides the
     * card and sets empty text, and no code here makes the card visible again.
     */
    private void setYetToBatText() {
        String yetToBat="";
        if(yetToBatNames.size()<1)
            yetToBatLayout.setVisibility(View.GONE);
        else {
            for (int i = 0; i < yetToBatNames.size(); i++) {
                yetToBat = yetToBat + yetToBatNames.get(i) + ". ";
            }
        }
        yetToBatText.setText(yetToBat);
    }
}
