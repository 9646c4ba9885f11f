/*
 * Shows the scorecard of a match's first innings and keeps it current. onCreateView binds the
 * views, reads matchId and seriesId from the host activity's intent, requests the scorecard once
 * and starts a FirstInningRefreshTimer that repeats the request every five seconds. Each response
 * reaches ScorecardListener, which rebuilds the three adapters and the text fields from innings 0.
 * Fields are public because the timer reads the client, listener and ids and replaces
 * refreshTimer.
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

public class FirstInningScoreFragment extends Fragment {
    public RecyclerView batsmanRecycler, bowlerRecycler,wicketsRecycler;
    public BatsmenScorecardAdapter batsmanAdapter;
    public BowlingScorecardAdapter bowlerAdapter;
    public FallOfWicketAdapter wicketAdapter;
    public TextView extrasText,totalText,yetToBatText;
    public LinearLayout fallOfWicketLayout;
    public CardView yetToBatLayout;
    public int matchId,seriesId;
    public EspnApiClient scorecardFetcher;
    public NestedScrollView mainLayout;
    public LottieAnimationView progressView;
    /**
     * Rebuilt on every successful response; cleared first in onSuccess so names from earlier
     * refreshes don't pile up.
     */
    public ArrayList<String> yetToBatNames =new ArrayList<>();
    /**
     * Points at the newest timer in the chain, because each FirstInningRefreshTimer overwrites it
     * when it restarts.
     */
    public CountDownTimer refreshTimer;
    public final ScorecardCallback scorecardListener = new ScorecardListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_first_inning_score_board,container,false);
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
        progressView=view.findViewById(R.id.progress);
        // Missing extras default to 0, and that 0 is passed on to loadScorecard unchanged.
        matchId=this.requireActivity().getIntent().getIntExtra("matchId",0);
        seriesId=this.requireActivity().getIntent().getIntExtra("seriesId",0);
        scorecardFetcher.loadScorecard(scorecardListener,seriesId,matchId);
        // The first load is issued directly; the timer only handles later reloads, five seconds
        // apart.
        refreshTimer=new FirstInningRefreshTimer(this).start();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer referenced now; since each timer stores its successor here, this ends
        // the refresh chain.
        refreshTimer.cancel();
    }


    private final class ScorecardListener implements ScorecardCallback{

        @Override
        public void onSuccess(ScorecardContentModel model) {
            yetToBatNames.clear();
            // With no innings yet the views are left as they were, so the progress animation stays
            // up until the first innings exists.
            if(model.content.scorecard.innings.size()>0) {
                // requireContext throws if the fragment is detached when the response arrives;
                // that and any null field in the model are caught and logged below.
                try {
                    ArrayList<InningBatsman> batsmen=new ArrayList<>();
                    // Batting list: every entry of innings 0 except those whose battedType is
                    // "DNB".
                    for (int i=0;i<model.content.scorecard.innings.get(0).inningBatsmen.size();i++){
                        if(!model.content.scorecard.innings.get(0).inningBatsmen.get(i).battedType.equals("DNB"))
                            batsmen.add(model.content.scorecard.innings.get(0).inningBatsmen.get(i));
                    }
                    batsmanAdapter = new BatsmenScorecardAdapter(requireContext(), batsmen);
                    bowlerAdapter = new BowlingScorecardAdapter(requireContext(), model.content.scorecard.innings.get(0).inningBowlers);
                    ArrayList<InningBatsman> dismissedBatsmen = new ArrayList<>();

                    // One pass builds two lists: entries with a dismissalBatsman go to the
                    // fall-of-wicket list, and any entry whose battedType is not "yes" (including
                    // "DNB") is named as yet to bat.
                    for (int i = 0; i < model.content.scorecard.innings.get(0).inningBatsmen.size(); i++) {
                        if (model.content.scorecard.innings.get(0).inningBatsmen.get(i).dismissalBatsman != null)
                            dismissedBatsmen.add(model.content.scorecard.innings.get(0).inningBatsmen.get(i));

                        if (!model.content.scorecard.innings.get(0).inningBatsmen.get(i).battedType.equals("yes"))
                            yetToBatNames.add(model.content.scorecard.innings.get(0).inningBatsmen.get(i).player.name);

                    }
                    Collections.sort(dismissedBatsmen, InningBatsman.wicketComparator);
                    wicketAdapter = new FallOfWicketAdapter(requireContext(), dismissedBatsmen);
                    // Shown on each load, then hidden again while the innings has no fall of
                    // wickets, so a later refresh with wickets brings it back.
                    fallOfWicketLayout.setVisibility(View.VISIBLE);
                    if (model.content.scorecard.innings.get(0).inningFallOfWickets.size() < 1)
                        fallOfWicketLayout.setVisibility(View.GONE);
                    // Called on every refresh, so new adapter instances replace the old ones each
                    // time.
                    setupRecyclers();
                    setYetToBatText();
                    extrasText.setText(String.valueOf(model.content.scorecard.innings.get(0).extras));
                    // Formats runs/wickets(overs); for example runs 150, wickets 4 and overs 30
                    // give "150/4(30)".
                    totalText.setText(String.valueOf(model.content.scorecard.innings.get(0).runs) + "/" + String.valueOf(model.content.scorecard.innings.get(0).wickets) + "(" + String.valueOf(model.content.scorecard.innings.get(0).overs) + ")");

                }catch (Exception e){
                    Log.d("devlog",e.getLocalizedMessage());
                }
            }
        }

        @Override
        public void onError(String message) {
            Log.d("devlog",message);
        }
    }

    /**
     * Attaches the freshly built adapters with vertical linear layouts, then swaps the progress
     * animation for the scroll content, which first happens on the first successful parse.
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
        mainLayout.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    /**
     * Joins the names with ". " after each one, so ["Ann", "Ben"] becomes "Ann. Ben. "; with no
     * names the card is hidden and the text cleared. Nothing here sets the card VISIBLE again.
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
