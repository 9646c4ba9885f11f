/*
 * Renders a match's live state (batsmen, bowlers, recent balls, commentary and partnership) from
 * EspnApiClient.loadLiveScore, using matchId and seriesId read from the host activity's intent.
 * onCreateView binds the views, sends the first request to scoreListener and starts a
 * ScoreRefreshTimer held in refreshTimer, which onDestroy cancels. scoreListener builds a state
 * key from both team scores and the newest ball number and skips redrawing when it equals
 * lastRenderedState; otherwise it shows a status message or rebuilds every adapter.
 * onConfigurationChanged picks one- or two-column layouts for the batsman and bowler lists, and
 * scoreListener also calls it before filling those lists.
 */
package app.home;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.LiveScoreContentModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import app.adapters.BatsmanAdapter;
import app.adapters.BowlerAdapter;
import app.adapters.CommentaryAdapter;
import app.adapters.RecentBallAdapter;
import callbacks.LiveScoreCallback;

import java.util.ArrayList;

public class LiveScoreFragment extends Fragment {

    public RecyclerView batsmanRecycler, timelineRecycler, bowlerRecycler, commentaryRecycler;
    public BatsmanAdapter batsmanAdapter;
    public RecentBallAdapter timelineAdapter;
    public BowlerAdapter bowlerAdapter;
    public TextView errorStatusText, partnershipText;
    public CommentaryAdapter commentaryAdapter;
    public EspnApiClient scoreLoader;
    /**
     * lastRenderedState starts empty, and both score strings are assigned before the key is built,
     * so the first successful result never matches and is always rendered. lastBallNumber is null
     * until a result with ball comments arrives, and it keeps its old value when a later result
     * has none.
     */
    public String lastBallNumber, firstTeamScore, secondTeamScore, lastRenderedState = "";
    public CountDownTimer refreshTimer;
    public int matchId, seriesId;
    public LinearLayout liveNotAvailableLayout;
    public NestedScrollView mainLayout;
    public LottieAnimationView progressView;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState ) {

        View view = inflater.inflate(R.layout.fragment_score_live, container, false);

        // getting references of the views
        batsmanRecycler = view.findViewById(R.id.batsManRecycler);
        timelineRecycler = view.findViewById(R.id.timelineRecycler);
        bowlerRecycler = view.findViewById(R.id.bowlerRecycler);
        errorStatusText = view.findViewById(R.id.errorStatus);
        commentaryRecycler = view.findViewById(R.id.commentaryRecycler);
        mainLayout = view.findViewById(R.id.mainLayout);
        partnershipText = view.findViewById(R.id.partnerShipText);
        liveNotAvailableLayout = view.findViewById(R.id.liveNotAvailable);
        progressView = view.findViewById(R.id.progress);

        scoreLoader = new EspnApiClient();

        // getIntExtra returns 0 when the extra is absent, so the request is still sent with an id
        // of 0.
        matchId = requireActivity().getIntent().getIntExtra("matchId", 0);
        seriesId = requireActivity().getIntent().getIntExtra("seriesId", 0);

        scoreLoader.loadLiveScore(scoreListener, seriesId, matchId);

        // Any exception from creating or starting the timer is swallowed, and the view is still
        // returned.
        try {

            // Kept in a field so onDestroy() can cancel it.
            refreshTimer = new ScoreRefreshTimer(this).start();

        } catch (Exception e) {

        }

        return view;
    }

    /**
     * Receives live-score results. All work in onSuccess sits in one try block, so a missing part
     * of the model, such as a null supportInfo, ends the update with a log line instead of a
     * crash.
     */
    public final LiveScoreCallback scoreListener = new LiveScoreCallback() {
        @Override
        public void onSuccess( LiveScoreContentModel model ) {

            try {

                if (model.match.teams.get(0).score != null) {

                    firstTeamScore = model.match.teams.get(0).score;

                } else {

                    firstTeamScore = "33";
                }

                if (model.match.teams.get(1).score != null) {

                    secondTeamScore = model.match.teams.get(1).score;

                } else {

                    secondTeamScore = "33";
                }

                // The newest ball is taken from the first element of ballComments. The nested
                // checks leave lastBallNumber unchanged when the commentary or its list is null or
                // empty.
                if (model.content.recentBallCommentary != null) {

                    if (model.content.recentBallCommentary.ballComments != null) {

                        if (model.content.recentBallCommentary.ballComments.size() > 0) {

                            lastBallNumber = String.valueOf(model.content.recentBallCommentary.ballComments.get(0).ballNumber);

                        }
                    }
                }


                // The parts are joined with no separator: scores "120/4" and "98/2" with ball
                // number 14 give the key "120/498/214". Only the full render below stores the key,
                // so status-only results are applied again on every call.
                String currentState = firstTeamScore + secondTeamScore + lastBallNumber;

                if (lastRenderedState.equals(currentState)) {

                    return;

                }

                // A null livePerformance goes to the not-available branch below. A present one
                // with an empty batsmen list only shows the status text.
                if (model.content.livePerformance != null) {

                    if (model.content.livePerformance.batsmen.size() < 1) {

                        Toast.makeText(requireContext(), "i m here", Toast.LENGTH_SHORT).show();

                        // Status text containing the "{MATCH_START_HOURS" marker is replaced with
                        // a fixed message; any other status is shown as it is.
                        if (model.match.statusText.contains("{MATCH_START_HOURS")) {

                            errorStatusText.setText("Match yet to begin");

                        } else {

                            errorStatusText.setText(model.match.statusText);
                        }

                        errorStatusText.setVisibility(View.VISIBLE);

                    } else {

                        // Sets the orientation-based layout managers on the batsman and bowler
                        // lists before their adapters are attached.
                        onConfigurationChanged(getResources().getConfiguration());

                        String partnership = model.content.supportInfo.liveSummary.partnershipText;

                        // Drops everything from the first "(" onward and adds a prefix, so "45
                        // (30)" becomes "P'ship :45 ". Text without "(" is shown unchanged and
                        // without the prefix.
                        if (partnership.contains("(")) {

                            partnership = partnership.replace(partnership.substring(partnership.indexOf("(")), "");

                            partnership = "P'ship :" + partnership;

                        }

                        partnershipText.setText(partnership);

                        batsmanAdapter = new BatsmanAdapter(requireContext(), model.content.livePerformance.batsmen);
                        batsmanRecycler.setAdapter(batsmanAdapter);
                        batsmanRecycler.setHasFixedSize(true);

                        bowlerAdapter = new BowlerAdapter(requireContext(), model.content.livePerformance.bowlers);
                        bowlerRecycler.setAdapter(bowlerAdapter);
                        bowlerRecycler.setHasFixedSize(true);

                        setRecentBalls(model.content.supportInfo.liveSummary.recentBalls);

                        commentaryAdapter = new CommentaryAdapter(requireContext(), model.content.recentBallCommentary.ballComments);
                        commentaryRecycler.setAdapter(commentaryAdapter);
                        commentaryRecycler.setHasFixedSize(true);

                        // A fresh manager with stackFromEnd fills the commentary list from its
                        // bottom edge. It replaces the manager set by the previous render.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());

                        layoutManager.setStackFromEnd(true);

                        commentaryRecycler.setLayoutManager(layoutManager);

                        mainLayout.setVisibility(View.VISIBLE);

                        progressView.setVisibility(View.GONE);

                        // The key is recorded only here, after everything is drawn, so a result
                        // that threw part way through is drawn again on the next call.
                        lastRenderedState = currentState;

                        errorStatusText.setVisibility(View.GONE);
                    }

                } else {

                    if (model.match.statusText.contains("{MATCH_START_HOURS")) {

                        errorStatusText.setText("Match yet to begin");

                    } else {

                        errorStatusText.setText(model.match.statusText);
                    }

                    // Shows the not-available layout and hides the spinner. The visibility of
                    // mainLayout is left as it was.
                    liveNotAvailableLayout.setVisibility(View.VISIBLE);

                    progressView.setVisibility(View.GONE);
                }

            } catch (Exception e) {

                // Logs the exception message after a fixed prefix at debug level, and the screen
                // keeps its previous content.
                Log.d("jdoe", new StringBuilder().append("liveScoreFRagment").append(e.getLocalizedMessage()).toString());

            }
        }

        @Override
        public void onError( String message ) {


        }
    };

    /**
     * Landscape gives two-column grids and any other orientation gives a single vertical list. The
     * try block swallows failures, such as requireContext throwing while the fragment is detached
     * or the views not yet being bound.
     */
    @Override
    public void onConfigurationChanged( Configuration newConfig ) {

        super.onConfigurationChanged(newConfig);

        try {

            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {


                batsmanRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                bowlerRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));


            } else {

                batsmanRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                bowlerRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));

            }

        } catch (Exception e) {

        }
    }

    /**
     * Builds a new adapter over the raw list and a horizontal LinearLayoutManager so that recent
     * balls scroll sideways. Failures are logged.
     */
    public void setRecentBalls( ArrayList recentBalls ) {

        try {

            timelineAdapter = new RecentBallAdapter(requireContext(), recentBalls);
            timelineRecycler.setHasFixedSize(true);
            timelineRecycler.setAdapter(timelineAdapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            timelineRecycler.setLayoutManager(layoutManager);

        } catch (Exception e) {

            Log.d("jdoe", e.getLocalizedMessage());
        }
    }

    /**
     * Cancels the refresh timer after the superclass onDestroy() runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshTimer.cancel();
    }
}
