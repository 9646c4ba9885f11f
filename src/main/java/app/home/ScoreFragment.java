/*
 * Shows the scorecard of one match, picked by the seriesId and matchId intent extras, as a
 * ViewPager2 of innings pages under either two team tabs or four Test innings tabs. onCreateView
 * finds the views, requests the scorecard through EspnApiClient, builds both pager adapters and
 * wires six tab click handlers that share this fragment's fields. The scorecard reply picks the
 * tab row and adapter and labels the tabs in batting order, while the Test tab handlers track the
 * highlighted tab through selectedTab.
 */
package app.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.pagers.InningsPagerAdapter;
import app.pagers.TestInningsPagerAdapter;
import callbacks.ScorecardCallback;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.ScorecardContentModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

public class ScoreFragment extends Fragment {
    public TextView firstInningTestText;
    public TextView firstInningText;
    public TextView fourthInningTestText;
    public LinearLayout noTestLayout;
    public InningsPagerAdapter inningsAdapter;
    public ViewPager2 inningsPager;
    public EspnApiClient dataSource;
    public ConstraintLayout mainLayout;
    public TestInningsPagerAdapter testInningsAdapter;
    public LinearLayout emptyView;
    public HorizontalScrollView testLayout;
    public TextView secondInningTestText;
    public TextView secondInningText;
    /**
     * The Test tab now highlighted; it starts as the first Test tab, and each Test tab click
     * restyles it as unselected before pointing it at the tapped tab.
     */
    public TextView selectedTab;
    public TextView thirdInningTestText;
    /**
     * Read from the launching activity's intent, 0 when the extra is absent.
     */
    public int seriesId;
    public final ScorecardCallback scoreCallback = new ScorecardCallback() {

        @Override
        public void onError(String message) {
        }

        @Override
        public void onSuccess(ScorecardContentModel scorecardContentModel) {
            try {
                // Three outcomes: no scorecard or an empty innings list shows the empty view,
                // while one or more innings fills the tabs and shows the main layout.
                if (scorecardContentModel.content.scorecard == null) {
                    ScoreFragment.this.emptyView.setVisibility(View.VISIBLE);
                } else if (scorecardContentModel.content.scorecard.innings.size() >= 1) {
                    // The team that batted first is shown in the first tab
                    if (scorecardContentModel.match.teams.get(0).team.id == scorecardContentModel.content.scorecard.innings.get(0).team.id) {
                        // Example for this branch: teams A and B, A batting first in a Test, gives
                        // tabs A 1st Inning, B 1st Inning, A 2nd Inning, B 2nd Inning.
                        if (scorecardContentModel.match.format.equals("TEST")) {
                            ScoreFragment.this.noTestLayout.setVisibility(View.GONE);
                            ScoreFragment.this.testLayout.setVisibility(View.VISIBLE);
                            ScoreFragment.this.inningsPager.setAdapter(ScoreFragment.this.testInningsAdapter);
                            ScoreFragment.this.firstInningTestText.setText(scorecardContentModel.match.teams.get(0).team.abbreviation + " 1st Inning");
                            ScoreFragment.this.secondInningTestText.setText(scorecardContentModel.match.teams.get(1).team.abbreviation + " 1st Inning");
                            ScoreFragment.this.thirdInningTestText.setText(scorecardContentModel.match.teams.get(0).team.abbreviation + " 2nd Inning");
                            ScoreFragment.this.fourthInningTestText.setText(scorecardContentModel.match.teams.get(1).team.abbreviation + " 2nd Inning");
                        } else {
                            // Any format other than exactly "TEST" uses the two-tab row and
                            // inningsAdapter.
                            ScoreFragment.this.inningsPager.setAdapter(ScoreFragment.this.inningsAdapter);
                            ScoreFragment.this.firstInningText.setText(scorecardContentModel.match.teams.get(0).team.abbreviation);
                            ScoreFragment.this.secondInningText.setText(scorecardContentModel.match.teams.get(1).team.abbreviation);
                            ScoreFragment.this.noTestLayout.setVisibility(View.VISIBLE);
                            ScoreFragment.this.testLayout.setVisibility(View.GONE);
                        }
                    } else if (scorecardContentModel.match.format.equals("TEST")) {
                        ScoreFragment.this.noTestLayout.setVisibility(View.GONE);
                        ScoreFragment.this.testLayout.setVisibility(View.VISIBLE);
                        ScoreFragment.this.inningsPager.setAdapter(ScoreFragment.this.testInningsAdapter);
                        ScoreFragment.this.firstInningTestText.setText(scorecardContentModel.match.teams.get(1).team.abbreviation + " 1st Inning");
                        ScoreFragment.this.secondInningTestText.setText(scorecardContentModel.match.teams.get(0).team.abbreviation + " 1st Inning");
                        ScoreFragment.this.thirdInningTestText.setText(scorecardContentModel.match.teams.get(1).team.abbreviation + " 2nd Inning");
                        ScoreFragment.this.fourthInningTestText.setText(scorecardContentModel.match.teams.get(0).team.abbreviation + " 2nd Inning");
                    } else {
                        ScoreFragment.this.inningsPager.setAdapter(ScoreFragment.this.inningsAdapter);
                        ScoreFragment.this.firstInningText.setText(scorecardContentModel.match.teams.get(1).team.abbreviation);
                        ScoreFragment.this.secondInningText.setText(scorecardContentModel.match.teams.get(0).team.abbreviation);
                        ScoreFragment.this.noTestLayout.setVisibility(View.VISIBLE);
                        ScoreFragment.this.testLayout.setVisibility(View.GONE);
                    }
                    // The main layout is shown only on this branch, once the tabs have been
                    // labelled.
                    ScoreFragment.this.mainLayout.setVisibility(View.VISIBLE);
                } else {
                    ScoreFragment.this.emptyView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any exception while reading the reply, such as a team list with fewer than two
                // entries, is only logged, so the screen keeps whatever visibility it had.
                StringBuilder sb = new StringBuilder("score");
                sb.append(e.getLocalizedMessage());
                Log.d("corin", sb.toString());
            }
        }
    };

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_score, viewGroup, false);
        this.firstInningText = view.findViewById(R.id.firstInning);
        this.secondInningText = view.findViewById(R.id.secondInning);
        this.firstInningTestText = view.findViewById(R.id.firstInningTest);
        this.secondInningTestText = view.findViewById(R.id.secondInningTest);
        this.thirdInningTestText = view.findViewById(R.id.thirdInningTest);
        this.fourthInningTestText = view.findViewById(R.id.forthInningTest);
        this.mainLayout = view.findViewById(R.id.mainLayout);
        this.emptyView = view.findViewById(R.id.scoreNotAvailable);
        // The innings pager is the view with id frameLayout; no adapter is set here, the scorecard
        // reply sets one.
        this.inningsPager = view.findViewById(R.id.frameLayout);
        this.dataSource = new EspnApiClient();
        this.seriesId = requireActivity().getIntent().getIntExtra("seriesId", 0);
        // Like seriesId, matchId is 0 when the extra is missing, and both go to loadScorecard.
        int matchId = requireActivity().getIntent().getIntExtra("matchId", 0);
        this.dataSource.loadScorecard(this.scoreCallback, this.seriesId, matchId);
        this.noTestLayout = view.findViewById(R.id.noTestLayout);
        this.testLayout = view.findViewById(R.id.testLayout);
        try {
            this.inningsAdapter = new InningsPagerAdapter(getChildFragmentManager(), getLifecycle());
            this.testInningsAdapter = new TestInningsPagerAdapter(getChildFragmentManager(), getLifecycle());
            this.selectedTab = this.firstInningTestText;
        } catch (Exception e) {
            // A failure while building the adapters is only logged under the tag error; the click
            // handlers below are still attached.
            Log.d("error", e.getLocalizedMessage());
        }
        // The two team tabs get FirstInningClick and SecondInningClick, and the four Test tabs
        // their own handlers for pages 0 to 3.
        this.firstInningText.setOnClickListener(new FirstInningClick(this));
        this.secondInningText.setOnClickListener(new SecondInningClick(this));
        this.firstInningTestText.setOnClickListener(new FirstTestTabClick(this));
        this.secondInningTestText.setOnClickListener(new SecondTestTabClick(this));
        this.thirdInningTestText.setOnClickListener(new ThirdTestTabClick(this));
        this.fourthInningTestText.setOnClickListener(new FourthTestTabClick(this));
        return view;
    }
}
