/*
 * Shows one match's details screen. onCreateView binds the views, reads matchId and seriesId from
 * the host activity's intent, and starts two independent requests whose callbacks fill the screen
 * in whatever order they return. scoreListener fills team names, squad images, date, venue,
 * head-to-head and best-player lists from a LiveScoreContentModel. recordListener scans
 * AirtableClient records for one named after matchId and, if it finds one, stores its url and
 * reveals liveLayout. Ads load only when the "ADS" preference flag is set, and the live button
 * either shows a loaded interstitial or hands liveUrl to an ACTION_VIEW intent.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BestBatsmanAdapter;
import app.adapters.BestBowlerAdapter;
import app.adapters.RecentMatchesAdapter;
import app.ads.ContainerBannerLoader;
import app.util.TimeConverter;
import callback.RootListener;
import callbacks.LiveScoreCallback;

import com.cyrino.liveline.R;
import com.cyrino.liveline.airtable.Root;
import com.cyrino.liveline.espnapi.BestBatsman;
import com.cyrino.liveline.espnapi.BestBowler;
import com.cyrino.liveline.espnapi.LiveScoreContentModel;
import com.cyrino.liveline.miscellaneous.AirtableClient;
import com.cyrino.liveline.miscellaneous.EspnApiClient;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MatchInfoFragment extends androidx.fragment.app.Fragment {

    public TextView homeTeamView, awayTeamView, seriesNameView, matchNameView, matchDateView, matchTimeView, venueView, liveButton;
    public ImageView squadHomeImage, squadAwayImage;
    public EspnApiClient liveScoreClient;
    public RecyclerView headToHeadRecycler, batsmanRecycler, bowlerRecycler;
    public LinearLayout headToHeadLayout, liveLayout;
    public int homeTeamId, awayTeamId;
    public AirtableClient airtableClient;
    /**
     * matchId is the intent's int id as text, for comparing with record names; liveUrl starts
     * empty and only a matching record replaces it.
     */
    public String matchId, liveUrl = "";
    public TimeConverter dateFormatter;
    public CardView topBatsmanCard, topBowlerCard;
    public FrameLayout adLayout;
    public InterstitialAd interstitialAd;

    /**
     * airtableClient is built with the fragment, before any view exists, while the score client
     * and date formatter are built anew on each onCreateView.
     */
    public MatchInfoFragment() {
        airtableClient = new AirtableClient();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_info, container, false);


        homeTeamView = v.findViewById(R.id.homeTeam);
        awayTeamView = v.findViewById(R.id.awayTeam);
        seriesNameView = v.findViewById(R.id.seriesName);
        matchNameView = v.findViewById(R.id.matchName);
        squadHomeImage = v.findViewById(R.id.squadHomeImg);
        squadAwayImage = v.findViewById(R.id.squadAwayImg);
        matchDateView = v.findViewById(R.id.matchDate);
        matchTimeView = v.findViewById(R.id.matchTime);
        venueView = v.findViewById(R.id.venue);
        liveScoreClient = new EspnApiClient();
        dateFormatter = new TimeConverter();
        headToHeadRecycler = v.findViewById(R.id.headToHeadRecycler);
        headToHeadLayout = v.findViewById(R.id.headToHeadLayout);
        batsmanRecycler = v.findViewById(R.id.batsmanRecycler);
        bowlerRecycler = v.findViewById(R.id.bowlerRecycler);
        topBatsmanCard = v.findViewById(R.id.topBatsman);
        topBowlerCard = v.findViewById(R.id.topBowler);
        liveLayout = v.findViewById(R.id.liveLayout);
        liveButton = v.findViewById(R.id.liveBtn);

        adLayout = v.findViewById(R.id.constraint).findViewById(R.id.adLayout);

        // The int extra becomes text so it can be compared with the records' Name strings; extra
        // 1234 gives "1234", and a missing extra gives "0".
        matchId = "" + requireActivity().getIntent().getIntExtra("matchId", 0);

        // Both requests start only after every view is bound, because their callbacks write into
        // those views.
        airtableClient.fetchLive(recordListener);
        // seriesId and matchId each default to 0 when the intent lacks them.
        liveScoreClient.loadLiveScore(scoreListener, requireActivity().getIntent().getIntExtra("seriesId", 0), requireActivity().getIntent().getIntExtra("matchId", 0));

        // Any exception while reading the flag or starting ad loads is printed and swallowed, so
        // the click listeners below are still set.
        try {
            SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("ADS", Context.MODE_PRIVATE);

            // Because the default is false, a missing flag means neither an interstitial nor a
            // banner is loaded.
            boolean adBoolean = sharedPreferences.getBoolean("adBool", false);
            if (adBoolean) {
                AdRequest adRequest = new AdRequest.Builder().build();
                // The load callback is handed this fragment; interstitialAd stays null until
                // something assigns it, and the live button checks for that.
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstial_ad_unit), adRequest, new MatchInfoAdLoadCallback(this));
                // The banner goes into adLayout, which was looked up inside the R.id.constraint
                // view.
                new ContainerBannerLoader(requireActivity(), adLayout).load();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Home and away taps go to separate listener classes; HomeTeamSquadClickListener always
        // sends the home team's id and label.
        homeTeamView.setOnClickListener(new HomeTeamSquadClickListener(this));
        awayTeamView.setOnClickListener(new AwayTeamSquadClickListener(this));

        liveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Show the interstitial first if one is loaded, otherwise open the stream link directly
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new MatchInfoAdShowCallback(MatchInfoFragment.this));
                    interstitialAd.show(MatchInfoFragment.this.requireActivity());
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(liveUrl)));
                }


            }
        });

        return v;
    }

    /**
     * Team index 0 is treated as home and index 1 as away throughout. Every step sits in one try
     * block, so the first exception, for instance fewer than two teams, skips all later steps and
     * only logs; views already set keep their new values and the rest keep their layout defaults.
     */
    public final LiveScoreCallback scoreListener = new LiveScoreCallback() {
        @Override
        public void onSuccess(LiveScoreContentModel liveScoreContentModel) {

            try {
                homeTeamView.setText(liveScoreContentModel.match.teams.get(0).team.name + "'s Squad");
                awayTeamView.setText(liveScoreContentModel.match.teams.get(1).team.name + "'s Squad");
                matchNameView.setText(liveScoreContentModel.match.title);
                seriesNameView.setText(liveScoreContentModel.match.series.longName);
                venueView.setText(liveScoreContentModel.match.ground.longName);
                // The two team ids are saved in fields; onSuccess does not read them again.
                homeTeamId = liveScoreContentModel.match.teams.get(0).team.id;
                awayTeamId = liveScoreContentModel.match.teams.get(1).team.id;
                matchDateView.setText(dateFormatter.formatDate(liveScoreContentModel.match.startTime));
                // The same startTime feeds both the date text and the time text, each formatted by
                // TimeConverter, with a fixed suffix added to the time.
                matchTimeView.setText(dateFormatter.formatTime(liveScoreContentModel.match.startTime) + "(Your Time)");

                // A team with no image object gets a fixed fallback picture; otherwise its image
                // url is appended to a fixed path prefix. Passing null as the Picasso callback
                // means load results are not reported.
                if (liveScoreContentModel.match.teams.get(0).team.image == null) {

                    Picasso.get().load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png").into(squadHomeImage, null);
                } else {
                    Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci" + liveScoreContentModel.match.teams.get(0).team.image.url).into(squadHomeImage, null);
                }
                if (liveScoreContentModel.match.teams.get(1).team.image == null) {
                    Picasso.get().load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png").into(squadAwayImage, null);
                } else {
                    Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci" + liveScoreContentModel.match.teams.get(1).team.image.url).into(squadAwayImage, null);
                }
                // Without head-to-head data the whole section is hidden; with it, the recent
                // matches list is laid out vertically.
                if (liveScoreContentModel.content.headToHead != null) {
                    RecentMatchesAdapter recentMatchesAdapter = new RecentMatchesAdapter(requireContext(), liveScoreContentModel.content.headToHead.matches);
                    headToHeadRecycler.setAdapter(recentMatchesAdapter);
                    headToHeadRecycler.setHasFixedSize(true);
                    headToHeadRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                    headToHeadLayout.setVisibility(View.VISIBLE);
                } else headToHeadLayout.setVisibility(View.GONE);

                // Both teams' best batsmen, and separately their best bowlers, are merged into one
                // list with team 0's entries first; a null list from either team is skipped rather
                // than failing the merge.
                ArrayList<BestBatsman> bestBatsmanArrayList = new ArrayList<>();
                ArrayList<BestBowler> bestBowlerArrayList = new ArrayList<>();

                if (liveScoreContentModel.content.matchPlayers.teamPlayers.get(0).bestBatsmen != null)
                    bestBatsmanArrayList.addAll(liveScoreContentModel.content.matchPlayers.teamPlayers.get(0).bestBatsmen);

                if (liveScoreContentModel.content.matchPlayers.teamPlayers.get(1).bestBatsmen != null)
                    bestBatsmanArrayList.addAll(liveScoreContentModel.content.matchPlayers.teamPlayers.get(1).bestBatsmen);

                if (liveScoreContentModel.content.matchPlayers.teamPlayers.get(0).bestBowlers != null)
                    bestBowlerArrayList.addAll(liveScoreContentModel.content.matchPlayers.teamPlayers.get(0).bestBowlers);

                if (liveScoreContentModel.content.matchPlayers.teamPlayers.get(1).bestBowlers != null)
                    bestBowlerArrayList.addAll(liveScoreContentModel.content.matchPlayers.teamPlayers.get(1).bestBowlers);

                // The cards are only ever made visible here, never hidden, so an empty list leaves
                // its card in the layout's state; both lists scroll horizontally.
                if (bestBatsmanArrayList.size() > 0) {
                    batsmanRecycler.setAdapter(new BestBatsmanAdapter(requireContext(), bestBatsmanArrayList));
                    batsmanRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
                    batsmanRecycler.setHasFixedSize(true);
                    topBatsmanCard.setVisibility(View.VISIBLE);
                }

                if (bestBowlerArrayList.size() > 0) {
                    bowlerRecycler.setAdapter(new BestBowlerAdapter(requireContext(), bestBowlerArrayList));
                    bowlerRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
                    bowlerRecycler.setHasFixedSize(true);
                    topBowlerCard.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                Log.d("error", e.getLocalizedMessage());
            }


        }

        @Override
        public void onError(String message) {
            // Errors are only logged, leaving the views unfilled.
            Log.d("error", message);
        }
    };

    public final RootListener recordListener = new RootListener() {
        @Override
        public void onRootLoaded(Root root) {

            // Show the live button when a record exists for this match
            try {
                // Every record is checked with no early exit, so if several records share the Name
                // the last one's url wins. A record with null fields or Name throws, which ends
                // the scan and is printed.
                for (int i = 0; i < root.getRecords().size(); i++) {
                    if (root.getRecords().get(i).fields.Name.equals(matchId)) {

                        liveUrl = root.getRecords().get(i).fields.url;
                        liveLayout.setVisibility(View.VISIBLE);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

}
