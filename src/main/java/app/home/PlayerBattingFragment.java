/*
 * Shows a player's career batting figures in four formats, fetched once for each view the fragment
 * creates. onCreateView inflates the layout and binds forty-eight stat TextViews, a container and
 * a loading animation. It then reads the gender and player id from the hosting activity's intent
 * and hands one of two callbacks to a new EspnApiClient. Both callbacks walk the response's
 * careerAverages.stats list, keep only rows whose type is BATTING, and route each row by its cl
 * code to the Test, ODI, T20I or T20 column; they differ only in which cl codes they accept. The
 * bound views are state shared between onCreateView, which must bind them before the request
 * starts, and the callbacks, which write them.
 */
package app.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.PlayerDataResponseModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;
import callbacks.PlayerDataCallback;

/**
 * The class keeps no saved state of its own, so a recreated view starts from the layout's own text
 * and issues a fresh request before any figures appear.
 */
public class PlayerBattingFragment extends androidx.fragment.app.Fragment {

    /**
     * One view per statistic and format. All are bound in onCreateView and written only by the two callbacks
     * below.
     */
    public TextView testMatches, odiMatch, t20Match, t20IMatch;
    public TextView testInnings, odiInnings, t20Innings, t20IInnings;
    public TextView testBalls, odiBalls, t20Balls, t20IBalls;
    public TextView testSixes, odiSixes, t20Sixes, t20ISixes;
    public TextView testFours, odiFours, t20Fours, t20IFours;
    public TextView testAverage, t20Average, t20IAverage, odiAverage;
    public TextView testFifties, odiFifties, t20Fifties, t20IFifties;
    public TextView testHundreds, odiHundreds, t20Hundreds, t20IHundreds;
    public TextView testNotOuts, odiNotOuts, t20NotOuts, t20INotOuts;
    public TextView testHs, odiHs, t20Hs, t20IHs;
    public TextView testRuns, odiRuns, t20Runs, t20IRuns;
    public TextView testSR, odiSR, t20SR, t20ISR;
    /**
     * Container for the stat table; a callback makes it visible only after walking the whole stats
     * list without an exception.
     */
    public LinearLayout mainLayout;
    /**
     * Loading animation, hidden at the same moment mainLayout is shown; after an exception or an
     * onError call it keeps whatever state it had.
     */
    public LottieAnimationView progressView;
    /**
     * Created anew each time onCreateView runs, so every new view issues its own request.
     */
    public EspnApiClient playerFetcher;
    /**
     * The framework can recreate a fragment through this no-argument constructor, so inputs must
     * come from elsewhere (here the activity intent) rather than from constructor parameters.
     */
    public PlayerBattingFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; with true, inflate would return the container instead of the
        // fragment's own view.
        View rootView = inflater.inflate(
                R.layout.fragment_player_batting, container, false);
        // All bindings must finish before loadPlayer is called below, because both callbacks write
        // these fields and would otherwise meet unbound, null references.
        testMatches = rootView.findViewById(R.id.testMatch);
        odiMatch = rootView.findViewById(R.id.odiMatch);
        t20Match = rootView.findViewById(R.id.t20Match);
        t20IMatch = rootView.findViewById(R.id.t20IMatch);
        testInnings = rootView.findViewById(R.id.testInnings);
        odiInnings = rootView.findViewById(R.id.odiInnings);
        t20Innings = rootView.findViewById(R.id.t20Innings);
        t20IInnings = rootView.findViewById(R.id.t20IInnings);
        testBalls = rootView.findViewById(R.id.testBalls);
        odiBalls = rootView.findViewById(R.id.odiBalls);
        t20Balls = rootView.findViewById(R.id.t20Balls);
        t20IBalls = rootView.findViewById(R.id.t20IBalls);
        testSixes = rootView.findViewById(R.id.testSixes);
        odiSixes = rootView.findViewById(R.id.odiSixes);
        t20Sixes = rootView.findViewById(R.id.t20Sixes);
        t20ISixes = rootView.findViewById(R.id.t20ISixes);
        testFours = rootView.findViewById(R.id.testFours);
        odiFours = rootView.findViewById(R.id.odiFours);
        t20Fours = rootView.findViewById(R.id.t20Fours);
        t20IFours = rootView.findViewById(R.id.t20IFours);
        testAverage = rootView.findViewById(R.id.testAverage);
        t20Average = rootView.findViewById(R.id.t20Average);
        t20IAverage = rootView.findViewById(R.id.t20IAverage);
        odiAverage = rootView.findViewById(R.id.odiAverage);
        // The fifty and hundred views are bound from ids with singular names (testFifty,
        // testHundred and the like), unlike their plural field names, so a layout change must keep
        // these ids.
        testFifties = rootView.findViewById(R.id.testFifty);
        odiFifties = rootView.findViewById(R.id.odiFifty);
        t20Fifties = rootView.findViewById(R.id.t20Fifty);
        t20IFifties = rootView.findViewById(R.id.t20IFifty);
        testHundreds = rootView.findViewById(R.id.testHundred);
        odiHundreds = rootView.findViewById(R.id.odiHundred);
        t20Hundreds = rootView.findViewById(R.id.t20Hundred);
        t20IHundreds = rootView.findViewById(R.id.t20IHundred);
        testNotOuts = rootView.findViewById(R.id.testNotOuts);
        odiNotOuts = rootView.findViewById(R.id.odiNotOuts);
        t20NotOuts = rootView.findViewById(R.id.t20NotOuts);
        t20INotOuts = rootView.findViewById(R.id.t20INotOuts);
        testHs = rootView.findViewById(R.id.testHs);
        odiHs = rootView.findViewById(R.id.odiHs);
        t20Hs = rootView.findViewById(R.id.t20Hs);
        t20IHs = rootView.findViewById(R.id.t20IHs);
        testRuns = rootView.findViewById(R.id.testRuns);
        odiRuns = rootView.findViewById(R.id.odiRuns);
        t20Runs = rootView.findViewById(R.id.t20Runs);
        t20IRuns = rootView.findViewById(R.id.t20IRuns);
        testSR = rootView.findViewById(R.id.testSR);
        odiSR = rootView.findViewById(R.id.odiSR);
        t20SR = rootView.findViewById(R.id.t20SR);
        t20ISR = rootView.findViewById(R.id.t20ISR);
        mainLayout = rootView.findViewById(R.id.mainLayout);
        progressView = rootView.findViewById(R.id.progress);

        // Both extras come from the hosting activity's intent, not from fragment arguments, so
        // every instance of this fragment inside that activity shows the same player.
        String gender = requireActivity().getIntent().getStringExtra("gender");
        playerFetcher = new EspnApiClient();
        // Only the first character decides: a value starting with upper-case "M" picks the men's
        // cl codes, and every other value, including one starting with a lower-case "m", picks the
        // women's. For example, "Male" uses maleStatsCallback and "female" uses
        // femaleStatsCallback.
        if(gender.startsWith("M")){
            // getIntExtra falls back to 0 when the intent carries no playerId extra, so the
            // request is still made, with id 0.
            playerFetcher.loadPlayer(maleStatsCallback,requireActivity().getIntent().getIntExtra("playerId",0));
        }
        else {
            playerFetcher.loadPlayer(femaleStatsCallback, requireActivity().getIntent().getIntExtra("playerId", 0));
        }

        // loadPlayer has already been called by this point; the chosen callback fills the bound
        // views whenever the client invokes it.
        return rootView;
    }
    /**
     * The callbacks are field initializers, so they exist from construction and are ready before
     * onCreateView passes them on. Men's mapping: cl 1 fills Test, 2 ODI, 3 T20I, 6 T20.
     */
    public final PlayerDataCallback maleStatsCallback = new PlayerDataCallback() {
        @Override
        public void onSuccess(PlayerDataResponseModel data) {
            // One try block wraps the whole walk, so an exception on any row abandons the
            // remaining rows and skips the visibility switch below, while views set before it keep
            // their new text.
            try {

                // Example: rows (cl 1, BATTING), (cl 1, BOWLING) and (cl 2, BATTING) fill the Test
                // column, skip the second row because its type fails all four tests, then fill
                // ODI, leaving the T20 and T20I views unchanged.
                for (int i = 0; i < data.content.careerAverages.stats.size(); i++) {
                    // cl is compared before type and && short-circuits, so type is read only on
                    // rows whose cl matches; a null type on such a row throws and lands in the
                    // catch.
                    if(data.content.careerAverages.stats.get(i).cl==1&&data.content.careerAverages.stats.get(i).type.equals("BATTING")){
                        testMatches.setText(String.valueOf(data.content.careerAverages.stats.get(i).mt));
                        testInnings.setText(String.valueOf(data.content.careerAverages.stats.get(i).in));
                        testBalls.setText(String.valueOf(data.content.careerAverages.stats.get(i).bl));
                        testFifties.setText(String.valueOf(data.content.careerAverages.stats.get(i).ft));
                        testHundreds.setText(String.valueOf(data.content.careerAverages.stats.get(i).hn));
                        testAverage.setText(String.valueOf(data.content.careerAverages.stats.get(i).avg));
                        testFours.setText(String.valueOf(data.content.careerAverages.stats.get(i).fo));
                        testSixes.setText(String.valueOf(data.content.careerAverages.stats.get(i).si));
                        testNotOuts.setText(String.valueOf(data.content.careerAverages.stats.get(i).no));
                        testHs.setText(String.valueOf(data.content.careerAverages.stats.get(i).hs));
                        testSR.setText(String.valueOf(data.content.careerAverages.stats.get(i).sr));
                        testRuns.setText(String.valueOf(data.content.careerAverages.stats.get(i).rn));
                        // continue skips the other tests, which could not match because each tests
                        // a different cl; a later BATTING row with the same cl would overwrite
                        // these views with its own values.
                        continue;
                    }
                    // cl 6 feeds the T20 column in both callbacks and is the only code they share.
                    if(data.content.careerAverages.stats.get(i).cl==6&&data.content.careerAverages.stats.get(i).type.equals("BATTING")){
                        t20Match.setText(String.valueOf(data.content.careerAverages.stats.get(i).mt));
                        t20Innings.setText(String.valueOf(data.content.careerAverages.stats.get(i).in));
                        t20Balls.setText(String.valueOf(data.content.careerAverages.stats.get(i).bl));
                        t20Fifties.setText(String.valueOf(data.content.careerAverages.stats.get(i).ft));
                        t20Hundreds.setText(String.valueOf(data.content.careerAverages.stats.get(i).hn));
                        t20Average.setText(String.valueOf(data.content.careerAverages.stats.get(i).avg));
                        t20Fours.setText(String.valueOf(data.content.careerAverages.stats.get(i).fo));
                        t20Sixes.setText(String.valueOf(data.content.careerAverages.stats.get(i).si));
                        t20NotOuts.setText(String.valueOf(data.content.careerAverages.stats.get(i).no));
                        t20Hs.setText(String.valueOf(data.content.careerAverages.stats.get(i).hs));
                        t20SR.setText(String.valueOf(data.content.careerAverages.stats.get(i).sr));
                        t20Runs.setText(String.valueOf(data.content.careerAverages.stats.get(i).rn));
                        continue;
                    }
                    // The tests run in the order 1, 6, 3, 2, but a row can match at most one of
                    // them, so the order has no effect on which views are written.
                    if(data.content.careerAverages.stats.get(i).cl==3&&data.content.careerAverages.stats.get(i).type.equals("BATTING")){
                        t20IMatch.setText(String.valueOf(data.content.careerAverages.stats.get(i).mt));
                        t20IInnings.setText(String.valueOf(data.content.careerAverages.stats.get(i).in));
                        t20IBalls.setText(String.valueOf(data.content.careerAverages.stats.get(i).bl));
                        t20IFifties.setText(String.valueOf(data.content.careerAverages.stats.get(i).ft));
                        t20IHundreds.setText(String.valueOf(data.content.careerAverages.stats.get(i).hn));
                        t20IAverage.setText(String.valueOf(data.content.careerAverages.stats.get(i).avg));
                        t20IFours.setText(String.valueOf(data.content.careerAverages.stats.get(i).fo));
                        t20ISixes.setText(String.valueOf(data.content.careerAverages.stats.get(i).si));
                        t20INotOuts.setText(String.valueOf(data.content.careerAverages.stats.get(i).no));
                        t20IHs.setText(String.valueOf(data.content.careerAverages.stats.get(i).hs));
                        t20ISR.setText(String.valueOf(data.content.careerAverages.stats.get(i).sr));
                        t20IRuns.setText(String.valueOf(data.content.careerAverages.stats.get(i).rn));
                        continue;
                    }
                    // This block sets fours and sixes after runs rather than after average; the
                    // order of setText calls does not change what is displayed.
                    if(data.content.careerAverages.stats.get(i).cl==2&&data.content.careerAverages.stats.get(i).type.equals("BATTING")){
                        odiMatch.setText(String.valueOf(data.content.careerAverages.stats.get(i).mt));
                        odiInnings.setText(String.valueOf(data.content.careerAverages.stats.get(i).in));
                        odiBalls.setText(String.valueOf(data.content.careerAverages.stats.get(i).bl));
                        odiFifties.setText(String.valueOf(data.content.careerAverages.stats.get(i).ft));
                        odiHundreds.setText(String.valueOf(data.content.careerAverages.stats.get(i).hn));
                        odiAverage.setText(String.valueOf(data.content.careerAverages.stats.get(i).avg));
                        odiNotOuts.setText(String.valueOf(data.content.careerAverages.stats.get(i).no));
                        odiHs.setText(String.valueOf(data.content.careerAverages.stats.get(i).hs));
                        odiSR.setText(String.valueOf(data.content.careerAverages.stats.get(i).sr));
                        odiRuns.setText(String.valueOf(data.content.careerAverages.stats.get(i).rn));
                        odiFours.setText(String.valueOf(data.content.careerAverages.stats.get(i).fo));
                        odiSixes.setText(String.valueOf(data.content.careerAverages.stats.get(i).si));
                        continue;
                    }
                }
                // Reached only when no row threw. An empty stats list also lands here and shows
                // the layout, with every stat view still holding its layout text.
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);

            } catch (Exception e) {
                // The exception is only logged at debug level under the "appdev" tag, so the
                // visibility switch above never runs for this response.
                Log.d("appdev", e.getMessage());
            }
        }

        // Empty, so a failed request writes no view and never switches the visibility of the
        // layout or the animation.
        @Override
        public void onError() {

        }
    };

    /**
     * Same walk as maleStatsCallback with the women's codes: cl 8 fills Test, 9 ODI and 10 T20I,
     * while 6 fills T20 as it does for men.
     */
    public final PlayerDataCallback femaleStatsCallback = new PlayerDataCallback() {
        @Override
        public void onSuccess(PlayerDataResponseModel data) {
            // As in the men's callback, a single try covers every row, and a null data, content or
            // stats list throws at the first access and goes straight to the catch.
            try {

                // Example: a row with cl 1 and type BATTING matches none of the tests here,
                // because the Test column reads only cl 8, so that row is ignored.
                for (int i = 0; i < data.content.careerAverages.stats.size(); i++) {
                    // cl 8 replaces the men's cl 1 for the Test column; the twelve setText calls
                    // below map the same fields to the same views as the men's version.
                    if(data.content.careerAverages.stats.get(i).cl==8&&data.content.careerAverages.stats.get(i).type.equals("BATTING")){
                        testMatches.setText(String.valueOf(data.content.careerAverages.stats.get(i).mt));
                        testInnings.setText(String.valueOf(data.content.careerAverages.stats.get(i).in));
                        testBalls.setText(String.valueOf(data.content.careerAverages.stats.get(i).bl));
                        testFifties.setText(String.valueOf(data.content.careerAverages.stats.get(i).ft));
                        testHundreds.setText(String.valueOf(data.content.careerAverages.stats.get(i).hn));
                        testAverage.setText(String.valueOf(data.content.careerAverages.stats.get(i).avg));
                        testFours.setText(String.valueOf(data.content.careerAverages.stats.get(i).fo));
                        testSixes.setText(String.valueOf(data.content.careerAverages.stats.get(i).si));
                        testNotOuts.setText(String.valueOf(data.content.careerAverages.stats.get(i).no));
                        testHs.setText(String.valueOf(data.content.careerAverages.stats.get(i).hs));
                        testSR.setText(String.valueOf(data.content.careerAverages.stats.get(i).sr));
                        testRuns.setText(String.valueOf(data.content.careerAverages.stats.get(i).rn));
                        continue;
                    }
                    // With continue after each block, a row is written to at most one column, even
                    // though this cl 6 test comes second.
                    if(data.content.careerAverages.stats.get(i).cl==6&&data.content.careerAverages.stats.get(i).type.equals("BATTING")){
                        t20Match.setText(String.valueOf(data.content.careerAverages.stats.get(i).mt));
                        t20Innings.setText(String.valueOf(data.content.careerAverages.stats.get(i).in));
                        t20Balls.setText(String.valueOf(data.content.careerAverages.stats.get(i).bl));
                        t20Fifties.setText(String.valueOf(data.content.careerAverages.stats.get(i).ft));
                        t20Hundreds.setText(String.valueOf(data.content.careerAverages.stats.get(i).hn));
                        t20Average.setText(String.valueOf(data.content.careerAverages.stats.get(i).avg));
                        t20Fours.setText(String.valueOf(data.content.careerAverages.stats.get(i).fo));
                        t20Sixes.setText(String.valueOf(data.content.careerAverages.stats.get(i).si));
                        t20NotOuts.setText(String.valueOf(data.content.careerAverages.stats.get(i).no));
                        t20Hs.setText(String.valueOf(data.content.careerAverages.stats.get(i).hs));
                        t20SR.setText(String.valueOf(data.content.careerAverages.stats.get(i).sr));
                        t20Runs.setText(String.valueOf(data.content.careerAverages.stats.get(i).rn));
                        continue;
                    }
                    // cl 10 here plays the part that cl 3 plays in the men's callback and fills
                    // the T20I column.
                    if(data.content.careerAverages.stats.get(i).cl==10&&data.content.careerAverages.stats.get(i).type.equals("BATTING")){
                        t20IMatch.setText(String.valueOf(data.content.careerAverages.stats.get(i).mt));
                        t20IInnings.setText(String.valueOf(data.content.careerAverages.stats.get(i).in));
                        t20IBalls.setText(String.valueOf(data.content.careerAverages.stats.get(i).bl));
                        t20IFifties.setText(String.valueOf(data.content.careerAverages.stats.get(i).ft));
                        t20IHundreds.setText(String.valueOf(data.content.careerAverages.stats.get(i).hn));
                        t20IAverage.setText(String.valueOf(data.content.careerAverages.stats.get(i).avg));
                        t20IFours.setText(String.valueOf(data.content.careerAverages.stats.get(i).fo));
                        t20ISixes.setText(String.valueOf(data.content.careerAverages.stats.get(i).si));
                        t20INotOuts.setText(String.valueOf(data.content.careerAverages.stats.get(i).no));
                        t20IHs.setText(String.valueOf(data.content.careerAverages.stats.get(i).hs));
                        t20ISR.setText(String.valueOf(data.content.careerAverages.stats.get(i).sr));
                        t20IRuns.setText(String.valueOf(data.content.careerAverages.stats.get(i).rn));
                        continue;
                    }
                    // cl 9 here plays the part that cl 2 plays for men; as there, fours and sixes
                    // are written last in this block.
                    if(data.content.careerAverages.stats.get(i).cl==9&&data.content.careerAverages.stats.get(i).type.equals("BATTING")){
                        odiMatch.setText(String.valueOf(data.content.careerAverages.stats.get(i).mt));
                        odiInnings.setText(String.valueOf(data.content.careerAverages.stats.get(i).in));
                        odiBalls.setText(String.valueOf(data.content.careerAverages.stats.get(i).bl));
                        odiFifties.setText(String.valueOf(data.content.careerAverages.stats.get(i).ft));
                        odiHundreds.setText(String.valueOf(data.content.careerAverages.stats.get(i).hn));
                        odiAverage.setText(String.valueOf(data.content.careerAverages.stats.get(i).avg));
                        odiNotOuts.setText(String.valueOf(data.content.careerAverages.stats.get(i).no));
                        odiHs.setText(String.valueOf(data.content.careerAverages.stats.get(i).hs));
                        odiSR.setText(String.valueOf(data.content.careerAverages.stats.get(i).sr));
                        odiRuns.setText(String.valueOf(data.content.careerAverages.stats.get(i).rn));
                        odiFours.setText(String.valueOf(data.content.careerAverages.stats.get(i).fo));
                        odiSixes.setText(String.valueOf(data.content.careerAverages.stats.get(i).si));
                        continue;
                    }
                }
                // Runs only when the whole list has been walked without an exception; rows with no
                // matching cl are simply skipped and do not stop the layout being shown.
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);

            } catch (Exception e) {
                // Logging is the only reaction, so after an exception the views keep any text
                // already written and the loading animation is not hidden.
                Log.d("appdev", e.getMessage());
            }
        }

        // Empty like the men's onError, so a failed request for a women's player leaves the screen
        // exactly as onCreateView left it.
        @Override
        public void onError() {

        }
    };
}
