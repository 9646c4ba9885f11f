/*
 * Shows a player's career bowling figures for four formats (Test, ODI, T20, T20I), with twelve
 * statistics per format. onCreateView inflates the layout and binds all 48 statistic views, the
 * progress animation and the content layout. It then reads the gender and player id extras from
 * the host activity's intent and asks a new EspnApiClient to load that player, passing either the
 * male or the female callback. The chosen callback's onSuccess scans the response's career-average
 * rows and keeps only rows of type "BOWLING". It maps each row's class number to a format, writes
 * the row's fields into that format's views, and then swaps the progress animation for the
 * content.
 */
package app.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.PlayerDataResponseModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import callbacks.PlayerDataCallback;

/**
 * Holds no data of its own beyond the bound views, the loader and the two callbacks; everything on
 * screen comes from the single loadPlayer response handled by whichever callback onCreateView
 * picked.
 */
public class PlayerBowlingFragment extends Fragment {

    /**
     * One view per statistic per format, named format first, then statistic. All are bound in onCreateView
     * before any data is requested, because the stats callbacks write into them.
     */
    public TextView
            testMatchText,
            odiMatchText,
            t20MatchText,
            t20IMatchText,
            testInningsText,
            odiInningsText,
            t20InningsText,
            t20IInningsText,
            testBallsText,
            odiBallsText,
            t20BallsText,
            t20IBallsText,
            testWicketsText,
            odiWicketsText,
            t20WicketsText,
            t20IWicketsText,
            testEconomyText,
            odiEconomyText,
            t20EconomyText,
            t20IEconomyText,
            testAverageText,
            t20AverageText,
            t20IAverageText,
            odiAverageText,
            test5WicketsText,
            odi5WicketsText,
            t205WicketsText,
            t20I5WicketsText,
            test4WicketsText,
            odi4WicketsText,
            t204WicketsText,
            t20I4WicketsText,
            test10WicketsText,
            odi10WicketsText,
            t2010WicketsText,
            t20I10WicketsText,
            testBestText,
            odiBestText,
            t20BestText,
            t20IBestText,
            testRunsText,
            odiRunsText,
            t20RunsText,
            t20IRunsText,
            testSRText,
            odiSRText,
            t20SRText,
            t20ISRText;

    /**
     * Assigned in onCreateView and used there for exactly one loadPlayer call; nothing else in the
     * fragment touches it afterwards.
     */
    public EspnApiClient playerDataLoader;
    /**
     * Container for the statistics; only the callbacks change its visibility, setting it VISIBLE
     * after every matching row has been written.
     */
    public LinearLayout mainLayout;
    /**
     * Loading animation; set GONE in the same step that shows mainLayout, so the two always switch
     * together.
     */
    public LottieAnimationView progressView;
    /**
     * Both callbacks are created with the fragment and live as long as it does. onCreateView passes
     * one of them to the loader, chosen by the gender extra.
     */
    public final MaleBowlingStatsCallback maleStatsCallback = new MaleBowlingStatsCallback();
    public final FemaleBowlingStatsCallback femaleStatsCallback = new FemaleBowlingStatsCallback();



    /**
     * Takes no arguments; the player id and gender come from the intent extras read in onCreateView.
     */
    public PlayerBowlingFragment()
    {

    }

    /**
     * Binds every view into the public fields, starts the asynchronous load and returns the
     * inflated view at once; the statistics arrive later through the chosen callback.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_player_bowling, container, false);

        // Each id must exist in fragment_player_bowling. findViewById returns null for an id it
        // cannot find, and the later setText on that field would throw inside the callback's try,
        // skipping the visibility switch.
        testMatchText =  view.findViewById(R.id.testMatch);
        odiMatchText = view.findViewById(R.id.odiMatch);
        t20MatchText =  view.findViewById(R.id.t20Match);
        t20IMatchText =  view.findViewById(R.id.t20IMatch);

        testInningsText =  view.findViewById(R.id.testInnings);
        odiInningsText =  view.findViewById(R.id.odiInnings);
        t20InningsText =  view.findViewById(R.id.t20Innings);
        t20IInningsText =  view.findViewById(R.id.t20IInnings);

        testBallsText =  view.findViewById(R.id.testBalls);
        odiBallsText =  view.findViewById(R.id.odiBalls);
        t20BallsText =  view.findViewById(R.id.t20Balls);
        t20IBallsText =  view.findViewById(R.id.t20IBalls);

        testWicketsText =  view.findViewById(R.id.testWickets);
        odiWicketsText =  view.findViewById(R.id.odiWickets);
        t20WicketsText =  view.findViewById(R.id.t20Wickets);
        t20IWicketsText =  view.findViewById(R.id.t20IWickets);

        testEconomyText =  view.findViewById(R.id.testEconomy);
        odiEconomyText =  view.findViewById(R.id.odiEconomy);
        t20EconomyText =  view.findViewById(R.id.t20Economy);
        t20IEconomyText =  view.findViewById(R.id.t20IEconomy);

        // Average views are bound in Test, T20, T20I, ODI order, unlike the other groups. The
        // order has no effect because each assignment is independent.
        testAverageText =  view.findViewById(R.id.testAverage);
        t20AverageText =  view.findViewById(R.id.t20Average);
        t20IAverageText =  view.findViewById(R.id.t20IAverage);
        odiAverageText = view.findViewById(R.id.odiAverage);

        test5WicketsText =  view.findViewById(R.id.test5Wickets);
        odi5WicketsText =  view.findViewById(R.id.odi5Wickets);
        t205WicketsText =  view.findViewById(R.id.t205Wickets);
        t20I5WicketsText =  view.findViewById(R.id.t20I5Wickets);

        test4WicketsText =  view.findViewById(R.id.test4Wickets);
        odi4WicketsText =  view.findViewById(R.id.odi4Wickets);
        t204WicketsText =  view.findViewById(R.id.t204Wickets);
        t20I4WicketsText =  view.findViewById(R.id.t20I4Wickets);

        test10WicketsText =  view.findViewById(R.id.test10Wickets);
        odi10WicketsText =  view.findViewById(R.id.odi10Wickets);
        t2010WicketsText =  view.findViewById(R.id.t2010Wickets);
        t20I10WicketsText =  view.findViewById(R.id.t20I10Wickets);

        testBestText =  view.findViewById(R.id.testBest);
        odiBestText =  view.findViewById(R.id.odiBest);
        t20BestText =  view.findViewById(R.id.t20Best);
        t20IBestText =  view.findViewById(R.id.t20IBest);

        testRunsText =  view.findViewById(R.id.testRuns);
        odiRunsText =  view.findViewById(R.id.odiRuns);
        t20RunsText =  view.findViewById(R.id.t20Runs);
        t20IRunsText =  view.findViewById(R.id.t20IRuns);

        testSRText =  view.findViewById(R.id.testSR);
        odiSRText = view.findViewById(R.id.odiSR);
        t20SRText =  view.findViewById(R.id.t20SR);
        t20ISRText =  view.findViewById(R.id.t20ISR);

        // Bound before loadPlayer is called so a callback always finds these fields set.
        progressView = view.findViewById(R.id.progress);
        mainLayout = view.findViewById(R.id.mainLayout);

        // Read from the host activity's intent, not from fragment arguments, so the activity that
        // shows this fragment must carry a non-null "gender" extra; it is dereferenced below.
        final String gender= requireActivity().getIntent().getStringExtra("gender");

        // A new client is made on every call to onCreateView; an earlier one is not reused.
        playerDataLoader = new EspnApiClient();

        // startsWith is case-sensitive. "Male" takes the male callback, while "Female" or a
        // lowercase "male" falls through to the female callback, whose class numbers differ for
        // Test, T20I and ODI.
        if(gender.startsWith("M"))
        {
            // getIntExtra returns 0 when the intent has no "playerId" extra, so the request is
            // then made for id 0.
            playerDataLoader.loadPlayer(maleStatsCallback, requireActivity().getIntent().getIntExtra("playerId", 0));
        }
        else
        {
            // Same player id lookup as the male branch; only the callback, and so the
            // class-to-format mapping, differs.
            playerDataLoader.loadPlayer(femaleStatsCallback, requireActivity().getIntent().getIntExtra("playerId", 0));
        }

        // Returned before any statistic is set; the views show their layout text until onSuccess
        // runs.
        return view;
    }


    /**
     * Maps the male class numbers to the four formats; it shares the outer fragment's view fields,
     * so it must only run after onCreateView has bound them.
     */
    private class MaleBowlingStatsCallback implements PlayerDataCallback
    {
        /**
         * Does nothing, so when a load fails the progress animation stays visible and mainLayout
         * keeps its layout visibility.
         */
        @Override
        public void onError()
        {

        }

        /**
         * Checks every row against all four classes. A row whose class is none of them, or whose
         * type is not exactly "BOWLING", is skipped. If two bowling rows share a class, the later
         * row overwrites the earlier one's text. A format with no matching row keeps whatever text
         * the layout gave its views.
         */
        @Override
        public void onSuccess(PlayerDataResponseModel responseModel)
        {
            // Any exception in the body, such as a null content, careerAverages or stats, or a row
            // with a null type, stops the loop at that row. It also skips the visibility switch,
            // leaving the progress animation on screen.
            try
            {
                // bowling rows by class: 1 Test, 6 T20, 3 T20I, 2 ODI
                for(int i = 0; i < responseModel.content.careerAverages.stats.size() ; i++)
                {
                    // Worked case: a row with cl 1 and type "BOWLING" fills the Test views, while
                    // a row with cl 1 and any other type string fails all four tests and changes
                    // nothing.
                    if(responseModel.content.careerAverages.stats.get(i).cl == 1 && responseModel.content.careerAverages.stats.get(i).type.equals("BOWLING"))
                    {
                        // String.valueOf turns each field into text whatever its declared type; if
                        // a field is an object reference that is null, the view shows the text
                        // "null".
                        testMatchText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).mt));
                        testInningsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).in));
                        testBallsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bl));
                        testWicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).wk));
                        // The economy view takes the row's bwe field.
                        testEconomyText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bwe));
                        testAverageText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).avg));
                        // As mapped here, fw fills the 5-wicket view, fwk the 4-wicket view and tw
                        // the 10-wicket view; the female callback uses the same mapping.
                        test5WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fw));
                        test4WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fwk));
                        test10WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).tw));
                        testBestText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bbi));
                        testSRText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).sr));
                        testRunsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).rn));
                    }
                    else if(responseModel.content.careerAverages.stats.get(i).cl == 6 && responseModel.content.careerAverages.stats.get(i).type.equals("BOWLING"))
                    {
                        t20MatchText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).mt));
                        t20InningsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).in));
                        t20BallsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bl));
                        t20WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).wk));
                        t20EconomyText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bwe));
                        t20AverageText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).avg));
                        t205WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fw));
                        t204WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fwk));
                        t2010WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).tw));
                        t20BestText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bbi));
                        t20SRText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).sr));
                        t20RunsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).rn));
                    }
                    else if(responseModel.content.careerAverages.stats.get(i).cl == 3 && responseModel.content.careerAverages.stats.get(i).type.equals("BOWLING"))
                    {
                        t20IMatchText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).mt));
                        t20IInningsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).in));
                        t20IBallsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bl));
                        t20IWicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).wk));
                        t20IEconomyText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bwe));
                        t20IAverageText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).avg));
                        t20I5WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fw));
                        t20I4WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fwk));
                        t20I10WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).tw));
                        t20IBestText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bbi));
                        t20ISRText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).sr));
                        t20IRunsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).rn));
                    }
                    else if(responseModel.content.careerAverages.stats.get(i).cl == 2 && responseModel.content.careerAverages.stats.get(i).type.equals("BOWLING"))
                    {
                        odiMatchText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).mt));
                        odiInningsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).in));
                        odiBallsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bl));
                        odiWicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).wk));
                        odiEconomyText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bwe));
                        odiAverageText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).avg));
                        odi5WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fw));
                        odi4WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fwk));
                        odi10WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).tw));
                        odiBestText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bbi));
                        // Runs is set before strike rate here, the reverse of the other branches;
                        // the order has no effect because each call targets a different view.
                        odiRunsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).rn));
                        odiSRText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).sr));
                    }
                }

                // Reached only when the loop completes without throwing, so a partly written
                // screen is never revealed.
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
            catch(Exception e)
            {
                // The exception is only logged at debug level; nothing on screen reports the
                // failure.
                Log.d("alex", e.getLocalizedMessage());
            }
        }
    }

    /**
     * Identical to MaleBowlingStatsCallback except for the class numbers it matches, so a change
     * to the statistic-to-view mapping must be made in both callbacks.
     */
    private class FemaleBowlingStatsCallback implements PlayerDataCallback
    {
        /**
         * Empty, as in the male callback: a failed load leaves the progress animation showing.
         */
        @Override
        public void onError()
        {

        }

        /**
         * Same scan as the male onSuccess. Every row is tested against classes 8, 6, 10 and 9 with
         * type "BOWLING", and later duplicate rows overwrite earlier ones.
         */
        @Override
        public void onSuccess(PlayerDataResponseModel responseModel)
        {
            // As in the male callback, an exception aborts the remaining rows and skips the
            // visibility switch.
            try
            {
                // bowling rows by class: 8 Test, 6 T20, 10 T20I, 9 ODI
                for(int i = 0; i < responseModel.content.careerAverages.stats.size() ; i++)
                {
                    // Worked case: a row with cl 8 and type "BOWLING" fills the Test views; a row
                    // with cl 1, the male Test class, matches nothing here.
                    if(responseModel.content.careerAverages.stats.get(i).cl == 8 && responseModel.content.careerAverages.stats.get(i).type.equals("BOWLING"))
                    {
                        testMatchText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).mt));
                        testInningsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).in));
                        testBallsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bl));
                        testWicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).wk));
                        testEconomyText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bwe));
                        testAverageText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).avg));
                        test5WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fw));
                        test4WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fwk));
                        test10WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).tw));
                        testBestText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bbi));
                        testSRText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).sr));
                        testRunsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).rn));
                    }
                    else if(responseModel.content.careerAverages.stats.get(i).cl == 6 && responseModel.content.careerAverages.stats.get(i).type.equals("BOWLING"))
                    {
                        t20MatchText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).mt));
                        t20InningsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).in));
                        t20BallsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bl));
                        t20WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).wk));
                        t20EconomyText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bwe));
                        t20AverageText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).avg));
                        t205WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fw));
                        t204WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fwk));
                        t2010WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).tw));
                        t20BestText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bbi));
                        t20SRText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).sr));
                        t20RunsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).rn));
                    }
                    else if(responseModel.content.careerAverages.stats.get(i).cl == 10 && responseModel.content.careerAverages.stats.get(i).type.equals("BOWLING"))
                    {
                        t20IMatchText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).mt));
                        t20IInningsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).in));
                        t20IBallsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bl));
                        t20IWicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).wk));
                        t20IEconomyText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bwe));
                        t20IAverageText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).avg));
                        t20I5WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fw));
                        t20I4WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fwk));
                        t20I10WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).tw));
                        t20IBestText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bbi));
                        t20ISRText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).sr));
                        t20IRunsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).rn));

                    }
                    else if(responseModel.content.careerAverages.stats.get(i).cl == 9 && responseModel.content.careerAverages.stats.get(i).type.equals("BOWLING"))
                    {
                        odiMatchText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).mt));
                        odiInningsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).in));
                        odiBallsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bl));
                        odiWicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).wk));
                        odiEconomyText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bwe));
                        odiAverageText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).avg));
                        odi5WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fw));
                        odi4WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).fwk));
                        odi10WicketsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).tw));
                        odiBestText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).bbi));
                        odiRunsText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).rn));
                        odiSRText.setText(String.valueOf(responseModel.content.careerAverages.stats.get(i).sr));
                    }
                }

                // Shows the content only after the full scan succeeds.
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
            catch(Exception e)
            {
                Log.d("alex", e.getLocalizedMessage());
            }
        }
    }
}
