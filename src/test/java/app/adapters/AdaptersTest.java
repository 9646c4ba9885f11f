/*
 * Robolectric tests that drive RecyclerView adapters by hand to check that recycled holders carry
 * nothing over. Each test builds models from quote-swapped JSON through Gson, binds a holder to
 * one position and then rebinds the same holder to another, and checks the views show only the
 * second item. The bind helper either reuses the holder it is given or creates one in a bare
 * FrameLayout, so binding several positions in turn mimics recycling without a real RecyclerView.
 * host is a fresh themed Activity set up before each test, after Waits.screens() runs.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;
import com.cyrino.liveline.espnapi.BallComment;
import com.cyrino.liveline.espnapi.BestBatsman;
import com.cyrino.liveline.espnapi.BestBowler;
import com.cyrino.liveline.espnapi.Match;
import com.cyrino.liveline.espnapi.PointsTableUpdate;
import com.cyrino.liveline.espnapi.TeamStat;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** A holder bound to one item, then recycled for another, shows only the second item. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private Activity host;

    @Before
    public void startStub() throws Exception {
        Waits.screens();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Layouts inflated against host resolve their attributes from the app theme.
        host.setTheme(R.style.Theme_T20WC);
    }

    private static <T> T json(String text, Class<T> type) {
        // Lets the test JSON use single quotes. Every apostrophe becomes a double quote, so the
        // text can never contain a literal apostrophe.
        return new Gson().fromJson(text.replace('\'', '"'), type);
    }

    private RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, RecyclerView.ViewHolder row, int... positions) {
        // Passing null creates a holder of view type 0, so the helper suits only single-type
        // adapters.
        row = row != null ? row : adapter.createViewHolder(new FrameLayout(host), 0);
        for (int position : positions) {
            adapter.bindViewHolder(row, position);
        }
        return row;
    }

    /** Binds row 0 (a player with a photo), shows that photo as loaded, then binds row 1 (none). */
    private Drawable photoAfterRebind(RecyclerView.Adapter adapter) {
        RecyclerView.ViewHolder row = bind(adapter, null, 0);
        ImageView photo = row.itemView.findViewById(R.id.playerImg);
        // The red drawable marks a photo as loaded. If binding row 1 does not clear the image,
        // getDrawable still returns it and the null assertion fails.
        photo.setImageDrawable(new ColorDrawable(Color.RED));
        bind(adapter, row, 1);
        return photo.getDrawable();
    }

    @Test
    public void aPlayerWithoutAPhotoShowsThePlaceholderNotThePreviousPhoto() {
        // Row 0's player has an image url and row 1's has none, so the second binding must clear
        // the photo row 0 left behind.
        String player = "{'player':{'name':'A Player','image':{'url':'/a.png'}},'runs':50,'wickets':3,'matches':4}";
        ArrayList<BestBowler> bowlers = new ArrayList<>(List.of(json(player, BestBowler.class),
                json("{'player':{'name':'B Player'},'wickets':2,'matches':4}", BestBowler.class)));
        assertNull(photoAfterRebind(new BestBowlerAdapter(host, bowlers)));
        ArrayList<BestBatsman> batsmen = new ArrayList<>(List.of(json(player, BestBatsman.class),
                json("{'player':{'name':'B Player'},'runs':40,'matches':4}", BestBatsman.class)));
        assertNull(photoAfterRebind(new BestBatsmanAdapter(host, batsmen)));
    }

    @Test
    public void aCommentaryRowShowsOnlyItsOwnBallAndOverEnd() {
        String a = "{'player':{'name':'A Bat','mobileName':''},'runs':10,'balls':8}";
        String b = "{'player':{'name':'B Bat','mobileName':''},'runs':4,'balls':3}";
        String c = "{'player':{'name':'C Bowl','mobileName':''},'conceded':20,'wickets':1,'overs':3}";
        String d = "{'player':{'name':'D Bowl','mobileName':''},'conceded':12,'wickets':0,'overs':2}";
        ArrayList<BallComment> balls = new ArrayList<>(List.of(
                json("{'oversActual':3.6,'totalRuns':1,'over':{'overNumber':4,'overEndBatsmen':[" + a + "," + b
                        + "],'overEndBowlers':[" + c + "," + d + "]}}", BallComment.class),
                json("{'oversActual':4.6,'isWicket':true,'over':{'overNumber':5,'overEndBatsmen':[" + a
                        + "],'overEndBowlers':[" + c + "]}}", BallComment.class),
                json("{'oversActual':5.1,'isFour':true,'totalRuns':4}", BallComment.class),
                json("{'oversActual':5.2,'wides':1,'totalRuns':1}", BallComment.class)));
        CommentaryAdapter adapter = new CommentaryAdapter(host, balls);
        // Binds ball 0 and then ball 1 on one holder. Ball 1's over ends with one batsman and one
        // bowler, so the second batsman and bowler views filled by ball 0 must be hidden.
        CommentaryAdapter.CommentaryViewHolder row = (CommentaryAdapter.CommentaryViewHolder) bind(adapter, null, 0, 1);
        // The text comes from ball 1's first overEndBatsmen entry: name, then runs and balls in
        // parentheses.
        assertEquals("A Bat 10(8)", row.batsman1View.getText().toString());
        assertEquals(View.GONE, row.batsman2View.getVisibility());
        assertEquals(View.GONE, row.bowler2View.getVisibility());
        // Ball 2 has no over object, so the end-of-over card shown for ball 1 must be hidden.
        bind(adapter, row, 2);
        assertEquals(View.GONE, row.endOfOverCard.getVisibility());
        bind(adapter, row, 3);
        // A single wide shows as 1w in opaque black, replacing the text and colour that ball 2's
        // four left on the holder.
        assertEquals("1w", row.resultView.getText().toString());
        assertEquals(0xff000000, row.resultView.getCurrentTextColor());
    }

    @Test
    public void groupHeadersStayOnTheFirstRowOfEachGroupWhenScrollingBack() {
        String[][] teams = {{"Group A", "IND"}, {"Group A", "AUS"}, {"Group B", "ENG"}};
        ArrayList<PointsTableUpdate> rows = new ArrayList<>();
        for (String[] team : teams) {
            // rows.size() / 2 gives 0, 0 and 1 for the three rows; each update takes the group
            // name, that number and the team's stats.
            rows.add(new PointsTableUpdate(team[0], rows.size() / 2, json("{'teamInfo':{'abbreviation':'" + team[1]
                    + "','image':{'url':'/t.png'}},'points':2}", TeamStat.class)));
        }
        for (RecyclerView.Adapter adapter : List.of(new PointsTableAdapter(host, rows), new StripedPointsTableAdapter(host, rows))) {
            List<Integer> shown = new ArrayList<>();
            // Visits 0, 1, 2 and then back to 1 and 0, each with a fresh holder. Headers show on
            // rows 0 and 2 only, the first of each group, whichever way the list is scrolled.
            for (int position : new int[] {0, 1, 2, 1, 0}) {
                shown.add(bind(adapter, null, position).itemView.findViewById(R.id.groupLayout).getVisibility());
            }
            assertEquals(List.of(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE), shown);
        }
    }

    @Test
    public void aRecycledMatchCardOpensTheMatchItNowShows() {
        // The placeholders fill objectId, stage, status, a raw statusText (quoted text or null)
        // and winnerTeamId, in that order.
        String match = "{'objectId':%d,'title':'1st T20','series':{'objectId':1298134,'name':'Cup'},'stage':'%s',"
                + "'status':'%s','statusText':%s,'winnerTeamId':%d,'startTime':'2026-12-01T09:30:00.000Z','teams':["
                + "{'team':{'id':1,'abbreviation':'IND','name':'India','image':{'url':'/i.png'}}},"
                + "{'team':{'id':2,'abbreviation':'AUS','name':'Australia'}}]}";
        // The second match has not begun (no status text); in head-to-head it is one that Australia won.
        ArrayList<Match> matches = new ArrayList<>(List.of(
                json(String.format(match, 1, "RUNNING", "Live", "'India need 20'", 1), Match.class),
                json(String.format(match, 2, "SCHEDULED", "Scheduled", "null", 2), Match.class)));
        RecyclerView.Adapter[] adapters = {new RecentMatchesAdapter(host, matches), new LiveMatchAdapter(host, matches),
                new MatchListAdapter(host, matches)};
        // The view each adapter listens on for clicks: the head-to-head layout for recent matches,
        // the card view for the other two.
        int[] cards = {R.id.headToHeadLayout, R.id.cardView, R.id.cardView};
        for (int i = 0; i < adapters.length; i++) {
            // Binds match 1 and then match 2 on one holder, so a click must start an activity with
            // matchId 2; a listener still holding the first match would send 1.
            bind(adapters[i], null, 0, 1).itemView.findViewById(cards[i]).performClick();
            assertEquals(2, Shadows.shadowOf(host).getNextStartedActivity().getIntExtra("matchId", 0));
        }
    }
}
