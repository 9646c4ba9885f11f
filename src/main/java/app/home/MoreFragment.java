/*
 * Builds the "more" menu screen: onCreateView inflates it, looks up the rows and gives each a
 * click listener constructed with this fragment, so the listeners read its contentId and call its
 * startActivity when tapped. It also offers openAppListing for store links and loads a banner ad
 * only when a stored preference allows it.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.ads.ContainerBannerLoader;

import com.cyrino.liveline.R;

public class MoreFragment extends Fragment {
    public LinearLayout highestRunsLayout,mostSixLayout,mostFourLayout,highestAverageLayout,
            highestStrikeRateLayout,mostWicketsLayout,bestBowlingFiguresLayout,bestEconomyLayout,bestAverageLayout,
            teamWicketsLayout,teamRunsLayout,disclaimerLayout,privacyPolicyLayout,rateUsLayout,checkForUpdatesLayout;
    /**
     * Passed as the "cid" extra by stat listeners such as BestAverageClickListener; they read the
     * field at click time, so a change before a tap reaches the next launch.
     */
    public int contentId=122941;
    public View adContainer;
    public FrameLayout adLayout;
    /**
     * Opens the app's store page using the package name. The market: URI is tried first; if
     * startActivity throws, for example when no installed app handles that scheme, the https URL
     * is opened instead. The fallback call is outside the try, so its exception goes to the
     * caller.
     */
    public static void openAppListing(MoreFragment fragment){
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName())));
        } catch (Exception e) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName())));
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_more,container,false);
        highestRunsLayout=view.findViewById(R.id.highestRuns);
        mostSixLayout=view.findViewById(R.id.mostSix);
        mostWicketsLayout=view.findViewById(R.id.mostWickets);
        highestAverageLayout=view.findViewById(R.id.highestAverage);
        mostFourLayout=view.findViewById(R.id.mostFour);
        highestStrikeRateLayout=view.findViewById(R.id.highestSR);
        bestBowlingFiguresLayout=view.findViewById(R.id.bestBowlingFigures);
        bestAverageLayout=view.findViewById(R.id.bestAverage);
        bestEconomyLayout=view.findViewById(R.id.bestEconomy);
        teamWicketsLayout=view.findViewById(R.id.teamWickets);
        teamRunsLayout=view.findViewById(R.id.teamRuns);
        disclaimerLayout=view.findViewById(R.id.disclaimer);
        privacyPolicyLayout=view.findViewById(R.id.privacyPolicy);
        adContainer=view.findViewById(R.id.ad1);
        // The ad slot is reached through nested lookups: the ad1 view, its constraint child, then
        // adLayout inside it.
        adLayout=adContainer.findViewById(R.id.constraint).findViewById(R.id.adLayout);
        rateUsLayout=view.findViewById(R.id.rateUs);
        checkForUpdatesLayout=view.findViewById(R.id.checkForUpdates);

        // Rows that need no later access are looked up and wired locally rather than kept in
        // fields.
        LinearLayout pointsLayout=view.findViewById(R.id.ptsLayout);
        pointsLayout.setOnClickListener(new PointsClickListener(this));
        highestRunsLayout.setOnClickListener(new HighestRunsClickListener(this));
        mostSixLayout.setOnClickListener(new MostSixesClickListener(this));
        mostFourLayout.setOnClickListener(new MostFoursClickListener(this));
        highestStrikeRateLayout.setOnClickListener(new HighestStrikeRateClickListener(this));
        highestAverageLayout.setOnClickListener(new HighestAverageClickListener(this));
        bestEconomyLayout.setOnClickListener(new BestEconomyClickListener(this));
        bestBowlingFiguresLayout.setOnClickListener(new BestBowlingFiguresClickListener(this));
        bestAverageLayout.setOnClickListener(new BestAverageClickListener(this));
        mostWicketsLayout.setOnClickListener(new MostWicketsClick(this));
        teamRunsLayout.setOnClickListener(new TeamRunsClick(this));
        teamWicketsLayout.setOnClickListener(new TeamWicketsClick(this));
        disclaimerLayout.setOnClickListener(new DisclaimerClickListener(this));
        privacyPolicyLayout.setOnClickListener(new PrivacyPolicyClickListener(this));
        checkForUpdatesLayout.setOnClickListener(new CheckForUpdatesClickListener(this));
        rateUsLayout.setOnClickListener(new RateUsClickListener(this));
        // One RankingClickListener type serves all four ranking rows, told apart by the category
        // string given here.
        view.findViewById(R.id.teamRanking).setOnClickListener(new RankingClickListener(this, "Team"));
        view.findViewById(R.id.batsmanRanking).setOnClickListener(new RankingClickListener(this, "Batsman"));
        view.findViewById(R.id.bowlerRanking).setOnClickListener(new RankingClickListener(this, "Bowler"));
        view.findViewById(R.id.allRounderRanking).setOnClickListener(new RankingClickListener(this, "All Rounder"));
        view.findViewById(R.id.trendingSeries).setOnClickListener(new TrendingSeriesClickListener(this));


        // The banner loads only when the "ADS" preferences hold adBool set to true; the default
        // false means no ad until it is saved. Any failure, including requireActivity throwing, is
        // printed and the view is still returned.
        try {
            if(this.requireActivity().getSharedPreferences("ADS",
                    Context.MODE_PRIVATE).getBoolean("adBool",false))
                new ContainerBannerLoader(this.requireActivity(),adLayout).load();
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }
}
