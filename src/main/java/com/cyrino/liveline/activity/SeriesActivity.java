/*
 * Builds a cricket series screen from independent asynchronous requests started in onCreate:
 * completed and upcoming schedules, current live matches, standings, an optional boundary-count
 * record set, and four top-player stat requests keyed by cid. Each request has its own callback
 * field, which fills a RecyclerView or text and toggles the visibility of its section, shimmer
 * placeholder or "not available" view. Live matches share the liveMatches list with the
 * recent-fixtures fallback. needsRefresh records whether the last live result was displayed, so a
 * later live result replaces the list rather than appending to it. The four stat callbacks append
 * to one shared statsList, so the card order follows the order in which responses arrive.
 */
package com.cyrino.liveline.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.bdcrictime.StatResponseModel;
import com.cyrino.liveline.espnapi.CurrentMatchesContentModel;
import com.cyrino.liveline.espnapi.EspnStandingResponseModel;
import com.cyrino.liveline.espnapi.Match;
import com.cyrino.liveline.espnapi.MatchesContentModel;
import com.cyrino.liveline.espnapi.PointsTableUpdate;
import com.cyrino.liveline.espnapi.SeriesHomeResponseModel;
import com.cyrino.liveline.airtable.Record;
import com.cyrino.liveline.airtable.Root;
import com.cyrino.liveline.miscellaneous.AirtableClient;
import com.cyrino.liveline.miscellaneous.BdCricTimeStatsApi;
import com.cyrino.liveline.miscellaneous.EspnApiClient;
import com.cyrino.liveline.models.StatModel;

import base.BaseActivity;

import app.util.TimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import me.relex.circleindicator.CircleIndicator2;

import callback.RootListener;
import callbacks.CurrentMatchesCallback;
import callbacks.FixturesListener;
import callbacks.MatchesCallback;
import callbacks.StandingsCallback;
import ui.StatsCallback;

import app.handler.SeriesBackListener;
import app.handler.SeriesCompletedMatchesClickListener;
import app.handler.SeriesCountdownTimer;
import app.handler.SeriesPointsClickListener;
import app.handler.SeriesRefreshRunnable;
import app.handler.SeriesStatListClickListener;
import app.handler.SeriesUpcomingMatchesClickListener;

import app.adapters.LiveMatchAdapter;
import app.adapters.SeriesTeamsAdapter;
import app.adapters.StatLeadersAdapter;
import app.adapters.StripedPointsTableAdapter;
import app.adapters.UpcomingMatchesAdapter;

/**
 * Shows a series' matches and the tournament's stats.
 */
public class SeriesActivity extends BaseActivity {

    public RecyclerView liveMatchesRecycler, topBatsmanRecycler, pointsTableRecycler, completedMatchesRecycler, nextMatchesRecycler;
    public CardView liveShimmer, nextMatchesCard, completedMatchesCard;

    public LinearLayout liveMatchesLayout, pointsTableLayout, statsLayout,
            statsNotAvailable, matchesNotAvailable;
    public CircleIndicator2 liveIndicator;

    public LiveMatchAdapter liveMatchesAdapter;

    public ShimmerFrameLayout statsShimmer;
    public TextView toolbarTitle, sixesText, foursText, seeAllPointsTable, seeAllStats, upcomingSeeMore, finishedSeeMore;

    /**
     * Shared by liveListener and recentFixturesListener, and handed to liveMatchesAdapter at
     * creation. Both callbacks change it in place and then call notifyDataSetChanged.
     */
    public ArrayList<Match> liveMatches = new ArrayList<>();
    /**
     * Collects the capped per-group standings rows; each standings response adds to it without
     * clearing it first.
     */
    public ArrayList<PointsTableUpdate> pointsTableRows = new ArrayList<>();
    /**
     * Holds one StatModel per successful stat response, in arrival order; the four stat callbacks
     * all append here.
     */
    public ArrayList<StatModel> statsList = new ArrayList<>();
    public ArrayList<com.cyrino.liveline.espnapi.Stat> rawStats = new ArrayList<>();

    public ImageView backButton;

    public StatLeadersAdapter statsAdapter;
    public UpcomingMatchesAdapter upcomingAdapter;
    public SeriesTeamsAdapter completedAdapter;

    public EspnApiClient seriesRepository;
    public BdCricTimeStatsApi statsRepository;

    /**
     * seriesId drives the schedule, standings and series-home requests and filters live matches;
     * cid keys the four stat requests and is stored in each StatModel. Both are 0 when the intent
     * lacks the extra.
     */
    public int seriesId, cid;

    /**
     * One snap helper shared by the live carousel and its page indicator, so the dots follow the
     * snapped card.
     */
    public PagerSnapHelper snapHelper;
    public TimeConverter dateParser;
    /**
     * True after a live result was displayed; the next live callback then clears liveMatches
     * before refilling it, and the fallback path sets it back to false.
     */
    public boolean needsRefresh = false;

    public ConstraintLayout boundaryLayout;

    public View ad1View, ad2View;
    public FrameLayout adLayout;
    public AdView adView;

    public AirtableClient airtableClient;
    /**
     * Started at the end of onCreate and cancelled in onDestroy.
     */
    public SeriesCountdownTimer countdownTimer;


    /** Sets up the view. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);

        nextMatchesCard         = findViewById(R.id.nextMatches);
        completedMatchesCard    = findViewById(R.id.completedMatches);
        liveMatchesRecycler     = findViewById(R.id.liveMatchesHomeRecycler);
        topBatsmanRecycler      = findViewById(R.id.topBatsmanRecycler);
        liveIndicator           = findViewById(R.id.indicator);
        pointsTableRecycler     = findViewById(R.id.ptsRecycler);
        seeAllPointsTable       = findViewById(R.id.seeAllPointsTable);
        liveMatchesLayout       = findViewById(R.id.liveMatchesLayout);
        pointsTableLayout       = findViewById(R.id.ptsTableLayout);
        statsLayout             = findViewById(R.id.statsLayout);
        liveShimmer             = findViewById(R.id.liveShimmer);
        sixesText               = findViewById(R.id.six);
        foursText               = findViewById(R.id.four);
        snapHelper              = new PagerSnapHelper();
        statsShimmer            = findViewById(R.id.statsLayoutShimmer);
        statsNotAvailable       = findViewById(R.id.statsNotAvailable);
        ad1View                 = findViewById(R.id.ad1);
        ad2View                 = findViewById(R.id.ad2);
        // Searching from ad1View limits the lookup to that block's subtree, so the adLayout found
        // is the one inside the first ad view.
        adLayout                = ad1View.findViewById(R.id.constraint).findViewById(R.id.adLayout);
        adView                  = findViewById(R.id.adView);
        airtableClient          = new AirtableClient();
        toolbarTitle            = findViewById(R.id.toolbarText);
        backButton              = findViewById(R.id.backBtn);
        boundaryLayout          = findViewById(R.id.boundaryLayoutMain);
        completedMatchesRecycler = findViewById(R.id.completedMatchesRecycler);
        nextMatchesRecycler     = findViewById(R.id.nextMatchesRecycler);
        seeAllStats             = findViewById(R.id.seeAllStats);
        matchesNotAvailable     = findViewById(R.id.matchesNotAvailable);
        upcomingSeeMore         = findViewById(R.id.upcomingSeeMore);
        finishedSeeMore         = findViewById(R.id.finishedSeeMore);

        toolbarTitle.setText(getIntent().getStringExtra("series"));
        seriesId = getIntent().getIntExtra("seriesId", 0);
        cid      = getIntent().getIntExtra("cid", 0);

        seriesRepository = new EspnApiClient();
        // The listener fields are field initializers, so they already exist when onCreate passes
        // them here. The false call is answered through completedListener and the true call
        // through upcomingListener.
        seriesRepository.loadSchedule(completedListener, seriesId, false);
        seriesRepository.loadSchedule(upcomingListener, seriesId, true);

        statsRepository = new BdCricTimeStatsApi();

        dateParser = new TimeConverter();

        // Any value starting with "false" hides the boundary block without a request; otherwise
        // the block is shown at once and its two counts are filled when boundaryListener runs.
        if (getIntent().getStringExtra("boundary").startsWith("false")) {
            boundaryLayout.setVisibility(View.GONE);
        } else {
            airtableClient.fetchBoundary(boundaryListener);
            boundaryLayout.setVisibility(View.VISIBLE);
        }

        seriesRepository.loadCurrentMatches(liveListener);

        seriesRepository.loadStandings(standingsListener, seriesId);

        // Built over the shared liveMatches list; later callbacks only notify this adapter instead
        // of creating a new one.
        liveMatchesAdapter = new LiveMatchAdapter(this, liveMatches);
        liveMatchesRecycler.setAdapter(liveMatchesAdapter);
        liveMatchesRecycler.setHasFixedSize(true);
        liveMatchesRecycler.setLayoutManager(new LinearLayoutManager(SeriesActivity.this, RecyclerView.HORIZONTAL, false));
        // Makes the horizontal list settle on one live card per swipe.
        snapHelper.attachToRecyclerView(liveMatchesRecycler);

        seeAllPointsTable.setOnClickListener(new SeriesPointsClickListener(this));
        backButton.setOnClickListener(new SeriesBackListener(this));
        seeAllStats.setOnClickListener(new SeriesStatListClickListener(this));
        upcomingSeeMore.setOnClickListener(new SeriesUpcomingMatchesClickListener(this));
        finishedSeeMore.setOnClickListener(new SeriesCompletedMatchesClickListener(this));

        // Haetaan sarjan tilastot.
        statsRepository.getBowlingTopWicketTakers(mostWicketsListener, cid);
        // The four stat responses can arrive in any order. Each appends one card, so the card
        // order follows arrival, and only mostFoursListener reveals statsLayout.
        statsRepository.getBattingMostRuns(mostRunsListener, cid);
        statsRepository.getBattingMostSixes(mostSixesListener, cid);
        statsRepository.getBattingMostFours(mostFoursListener, cid);

        // Starts the series timer.
        (countdownTimer = new SeriesCountdownTimer(this)).start();

        // When ads are on, the ad runnable runs after a delay.
        try {
            // A missing preference reads as false, so nothing is posted; when it is true,
            // SeriesRefreshRunnable runs 3000 ms later. Any exception here is printed and onCreate
            // still finishes.
            if (getSharedPreferences("ADS", MODE_PRIVATE).getBoolean("adBool", false)) {
                new Handler().postDelayed(new SeriesRefreshRunnable(this), 3000);
            }
        } catch (Exception e) {e.printStackTrace();}

    }

    /** Stops the series timer, so it no longer fetches for a screen that is gone. */
    @Override
    public final void onDestroy() {
        countdownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Passed to fetchBoundary: each record's Name is the kind ("Fours" or "Sixes") and its url
     * the count shown in the boundary block.
     */
    public final RootListener boundaryListener = new RootListener() {
        @Override
        public void onRootLoaded(Root root) {
            // Records with other names are ignored; if a name appears more than once, the last
            // record sets the text.
            for (Record record : root.getRecords()) {
                if (record.getFields().getName().equals("Fours"))
                    foursText.setText(record.getFields().getUrl());
                else if (record.getFields().getName().equals("Sixes"))
                    sixesText.setText(record.getFields().getUrl());
            }
        }
    };

    /**
     * Fills the points table with at most four teams from each group, one row per team, tagged
     * with the group's name and index.
     */
    public final StandingsCallback standingsListener = new StandingsCallback() {
        @Override
        public void onError() {}

        /** When the competition has no groups, the list is not shown. */
        @Override
        public void onSuccess(EspnStandingResponseModel standings) {
            // Any exception, for example from a null standings or groups field, is logged with its
            // message and the remaining steps are skipped.
            try {
                if (standings.content == null || standings.content.standings.groups.size() == 0)
                    return;

                pointsTableRecycler.setHasFixedSize(true);
                pointsTableRecycler.setLayoutManager(new LinearLayoutManager(SeriesActivity.this));

                for (int x = 0; x < standings.content.standings.groups.size(); x++) {
                    // Caps each group at four rows. A group of 6 teams gives min(6, 4) = 4 rows
                    // and reveals "see all"; a group of 3 gives 3 rows. Together the two groups
                    // put 7 rows in pointsTableRows.
                    int maxSize = Math.min(standings.content.standings.groups.get(x).teamStats.size(), 4);

                    if (standings.content.standings.groups.get(x).teamStats.size() > 4)
                        seeAllPointsTable.setVisibility(View.VISIBLE);

                    for (int y = 0; y < maxSize; y++) {
                        // x is the group's position in the response list.
                        PointsTableUpdate update = new PointsTableUpdate(
                                standings.content.standings.groups.get(x).name,
                                x, standings.content.standings.groups.get(x).teamStats.get(y));
                        pointsTableRows.add(update);
                    }
                }

                // The section and adapter are set only when at least one row was collected; groups
                // with empty teamStats yield no rows.
                if (pointsTableRows.size() > 0) {
                    pointsTableLayout.setVisibility(View.VISIBLE);
                    pointsTableRecycler.setAdapter(new StripedPointsTableAdapter(
                            SeriesActivity.this, pointsTableRows));
                }

            } catch (Exception e) {Log.d("errorr", e.getLocalizedMessage());}
        }
    };

    /**
     * Keeps matches whose stage is SCHEDULED or whose state is PRE, in response order.
     */
    public final MatchesCallback upcomingListener = new MatchesCallback() {
        @Override
        public void onError(String error) {}

        @Override
        public void onSuccess(MatchesContentModel matches) {
            ArrayList<Match> list = new ArrayList<>();

            for (int x = 0; x < matches.getContent().matches.size(); x++)
                if (matches.getContent().matches.get(x).stage.equals("SCHEDULED")
                        || matches.getContent().matches.get(x).state.equals("PRE"))
                    list.add(matches.getContent().matches.get(x));

            // The next-matches card is shown either way; with no kept match it shows
            // matchesNotAvailable instead of a list.
            if (list.size() > 0) {
                upcomingAdapter = new UpcomingMatchesAdapter(SeriesActivity.this, list);
                nextMatchesRecycler.setLayoutManager(new LinearLayoutManager(SeriesActivity.this));
                nextMatchesRecycler.setAdapter(upcomingAdapter);
                nextMatchesRecycler.setHasFixedSize(true);
            } else
                matchesNotAvailable.setVisibility(View.VISIBLE);

            nextMatchesCard.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Shows the returned schedule unfiltered; when it is empty, the card's visibility is left as
     * it was.
     */
    public final MatchesCallback completedListener = new MatchesCallback() {
        @Override
        public void onError(String error) {
            // Nothing to do
        }

        @Override
        public void onSuccess(MatchesContentModel matches) {
            if (matches.getContent().matches.size() > 0) {
                completedAdapter = new SeriesTeamsAdapter(SeriesActivity.this, matches.getContent().matches);
                completedMatchesRecycler.setLayoutManager(new LinearLayoutManager(SeriesActivity.this));
                completedMatchesRecycler.setAdapter(completedAdapter);
                completedMatchesRecycler.setHasFixedSize(true);
                completedMatchesCard.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Fallback requested by liveListener when no live match of this series passed its filters; it
     * puts up to four recent fixtures of the series in the live carousel.
     */
    public final FixturesListener recentFixturesListener = new FixturesListener() {
        @Override
        public void onError() {
            // Nothing to do
        }

        @Override
        public void onSuccess(SeriesHomeResponseModel seriesHome) {
            // For example, 6 recent fixtures add 4, 2 add 2, and none adds nothing.
            int maxSize = Math.min(seriesHome.content.recentFixtures.size(), 4);

            for (int x = 0; x < maxSize; x++) {
                // Appends without clearing. When needsRefresh was true, liveListener has already
                // emptied the list before requesting this fallback.
                liveMatches.add(seriesHome.content.recentFixtures.get(x));
            }
            // Both branches remove the shimmer; the live layout is shown only when at least one
            // fixture is present.
            if (liveMatches.size() > 0) {
                liveMatchesAdapter.notifyDataSetChanged();
                liveIndicator.attachToRecyclerView(liveMatchesRecycler, snapHelper);
                liveMatchesLayout.setVisibility(View.VISIBLE);
                liveShimmer.setVisibility(View.GONE);
            } else {
                liveShimmer.setVisibility(View.GONE);
                liveMatchesLayout.setVisibility(View.GONE);
            }
        }
    };
    public final CurrentMatchesCallback liveListener = new CurrentMatchesCallback() {
        @Override
        public void onError(String error) {
            // Nothing to do
        }

        @Override
        public void onSuccess(CurrentMatchesContentModel matches) {
            // Replaces the displayed list only when the previous result showed live matches;
            // otherwise new matches are added to what is already there.
            if (needsRefresh) liveMatches.clear();

            for (int x = 0; x < matches.matches.size(); x++) {
                // Matches in TEST format are always skipped here.
                if (matches.matches.get(x).format.equals("TEST"))
                    continue;


                // Keeps a match only if its stage is RUNNING, its toss choice is 1 or 2, its
                // status is not "Not covered Live" and its state is not POST. For example, a
                // RUNNING match with toss choice 0 is skipped.
                if (!matches.matches.get(x).stage.equals("RUNNING")
                        || !(matches.matches.get(x).tossWinnerChoice == 1
                        || matches.matches.get(x).tossWinnerChoice == 2)
                        || matches.matches.get(x).status.equals("Not covered Live")
                        || matches.matches.get(x).state.equals("POST"))
                    continue;

                // Drops live matches of other series by comparing the series objectId with
                // seriesId.
                if (matches.matches.get(x).series.objectId == seriesId)
                    liveMatches.add(matches.matches.get(x));
            }


            if (liveMatches.size() > 0) {
                // Sorts by ascending start time. For example, m1 starting at 100 and m2 at 200
                // gives 100.compareTo(200) = -1, so m1 comes first.
                Comparator<Match> comp = (m1, m2) -> {
                    Long m2StartTime = dateParser.toMillis(m2.startTime);
                    Long m1StartTime = dateParser.toMillis(m1.startTime);

                    return m1StartTime.compareTo(m2StartTime);
                };

                liveMatchesRecycler.setHasFixedSize(true);
                liveMatchesAdapter.notifyDataSetChanged();
                liveIndicator.attachToRecyclerView(liveMatchesRecycler, snapHelper);
                Collections.sort(liveMatches, comp);
                liveShimmer.setVisibility(View.GONE);
                liveMatchesLayout.setVisibility(View.VISIBLE);
                // Marks that a live list is on screen, so the next live result clears it first.
                needsRefresh = true;

            } else {
                // No running matches: the series' most recent matches are loaded.
                if (needsRefresh) {
                    // Both branches make the same request; this one also resets needsRefresh, so a
                    // later live result appends instead of clearing.
                    seriesRepository.loadSeriesHome(recentFixturesListener, seriesId);
                    needsRefresh = false;
                } else
                    seriesRepository.loadSeriesHome(recentFixturesListener, seriesId);
            }
        }
    };

    /**
     * Turns the top wicket-taker into one card; the other three stat callbacks follow the same
     * steps with their own title and count field.
     */
    public final StatsCallback mostWicketsListener = new StatsCallback() {
        @Override
        public void onStatsFailed() {
            statsNotAvailable.setVisibility(View.VISIBLE);
            statsShimmer.setVisibility(View.GONE);
        }

        @Override
        public void onStatsLoaded(StatResponseModel statResponse) {
            try {
                // Only the first entry is used. An empty list throws from get(0), and the catch
                // below shows "not available" as a failed request does, so no stat card is added.
                if (statResponse.response.stats == null || statResponse.response.stats.get(0) == null)
                    return;

                // Only the first entry's short name, pid and count are read; the player image
                // address is built from the pid with a .png suffix.
                String name = statResponse.response.stats.get(0).player.short_name;
                String imageUrl =
                        "https://api.bdcrictime.com/players/" + statResponse.response.stats.get(0).player.pid + ".png";
                // For example, 12 wickets gives the text "12 wkts".
                String value = statResponse.response.stats.get(0).wickets + " wkts";

                statsList.add(new StatModel(imageUrl, name, "Most Wickets", value, cid));

                // A new adapter over the whole shared statsList replaces the previous one, so
                // cards added by earlier stat callbacks remain.
                statsAdapter = new StatLeadersAdapter(SeriesActivity.this, statsList);
                topBatsmanRecycler.setAdapter(statsAdapter);
                topBatsmanRecycler.setHasFixedSize(true);
                // Hides the "not available" view even if another stat request failed earlier,
                // since at least one card now exists.
                statsNotAvailable.setVisibility(View.GONE);
                topBatsmanRecycler.setLayoutManager(new LinearLayoutManager(SeriesActivity.this, RecyclerView.HORIZONTAL, false));
            } catch (Exception e) {e.printStackTrace(); onStatsFailed();}
        }

    };

    /**
     * Same steps as the wickets callback, with run6 as the count.
     */
    public final StatsCallback mostSixesListener = new StatsCallback() {
        @Override
        public void onStatsFailed() {
            statsNotAvailable.setVisibility(View.VISIBLE);
            statsShimmer.setVisibility(View.GONE);
        }

        @Override
        public void onStatsLoaded(StatResponseModel statResponse) {
            try {
                if (statResponse.response.stats == null || statResponse.response.stats.get(0) == null)
                    return;

                String name = statResponse.response.stats.get(0).player.short_name;
                String imageUrl =
                        "https://api.bdcrictime.com/players/" + statResponse.response.stats.get(0).player.pid + ".png";
                // For example, a run6 of 20 shows "20 sixes".
                String value = statResponse.response.stats.get(0).run6 + " sixes";

                statsList.add(new StatModel(imageUrl, name, "Most Sixes", value, cid));

                statsAdapter = new StatLeadersAdapter(SeriesActivity.this, statsList);
                topBatsmanRecycler.setAdapter(statsAdapter);
                topBatsmanRecycler.setHasFixedSize(true);
                statsNotAvailable.setVisibility(View.GONE);
                topBatsmanRecycler.setLayoutManager(new LinearLayoutManager(SeriesActivity.this, RecyclerView.HORIZONTAL, false));
            } catch (Exception e) {e.printStackTrace(); onStatsFailed();}
        }
    };

    /**
     * Same steps, with run4 as the count; unlike the other three, it also reveals statsLayout and
     * hides the shimmer on success.
     */
    public final StatsCallback mostFoursListener = new StatsCallback() {
        @Override
        public void onStatsFailed() {
            statsNotAvailable.setVisibility(View.VISIBLE);
            statsShimmer.setVisibility(View.GONE);
        }

        @Override
        public void onStatsLoaded(StatResponseModel statResponse) {
            try {
                // A null list or null first entry returns without changing any visibility, so the
                // shimmer is left as it is.
                if (statResponse.response.stats == null || statResponse.response.stats.get(0) == null)
                    return;

                String name = statResponse.response.stats.get(0).player.short_name;
                String imageUrl =
                        "https://api.bdcrictime.com/players/" + statResponse.response.stats.get(0).player.pid + ".png";
                String value = statResponse.response.stats.get(0).run4 + " fours";


                statsList.add(new StatModel(imageUrl, name, "Most Fours", value, cid));

                statsAdapter = new StatLeadersAdapter(SeriesActivity.this, statsList);
                topBatsmanRecycler.setAdapter(statsAdapter);
                topBatsmanRecycler.setHasFixedSize(true);
                topBatsmanRecycler.setLayoutManager(new LinearLayoutManager(SeriesActivity.this, RecyclerView.HORIZONTAL, false));
                // The stats section is made visible only here, so showing it depends on this
                // response succeeding.
                statsLayout.setVisibility(View.VISIBLE);
                statsShimmer.setVisibility(View.GONE);
                statsNotAvailable.setVisibility(View.GONE);
            } catch (Exception e)
            {e.printStackTrace(); onStatsFailed();
            }
        }

    };

    /**
     * Same steps with runs as the count; it also empties rawStats first, before the response is
     * checked.
     */
    public final StatsCallback mostRunsListener = new StatsCallback() {
        @Override
        public void onStatsFailed() {
            statsNotAvailable.setVisibility(View.VISIBLE);
            statsShimmer.setVisibility(View.GONE);
        }

        @Override
        public void onStatsLoaded(StatResponseModel statResponse) {
            rawStats.clear();

            try {
                if (statResponse.response.stats == null || statResponse.response.stats.get(0) == null)
                    return;

                String name = statResponse.response.stats.get(0).player.short_name;
                String imageUrl =
                        "https://api.bdcrictime.com/players/" + statResponse.response.stats.get(0).player.pid + ".png";
                // For example, runs of 450 gives "450 runs".
                String value = statResponse.response.stats.get(0).runs + " runs";


                statsList.add(new StatModel(imageUrl, name, "Most Runs", value, cid));
                statsAdapter = new StatLeadersAdapter(SeriesActivity.this, statsList);
                topBatsmanRecycler.setAdapter(statsAdapter);
                topBatsmanRecycler.setHasFixedSize(true);

                topBatsmanRecycler.setLayoutManager(new LinearLayoutManager(SeriesActivity.this, RecyclerView.HORIZONTAL, false));
                statsNotAvailable.setVisibility(View.GONE);
            } catch (Exception e) {e.printStackTrace(); onStatsFailed();}
        }
    };


}
