/*
 * Runs two stats adapters without a RecyclerView. The first test checks that StatsAdapter inserts
 * ad rows among stat rows at the right places. The second checks that each StatLeadersAdapter card
 * starts StatsShowActivity with the statType its label maps to and the card's cid, then opens that
 * activity and checks that it loads its list.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;
import com.cyrino.liveline.activity.StatListActivityTest;
import com.cyrino.liveline.activity.StatsShowActivity;
import com.cyrino.liveline.models.StatModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatsAdaptersTest {
    @Before
    public void startStub() throws Exception {
        Waits.screens();
    }

    @Test
    public void anAdRowFollowsEveryEightStatRowsAndNeverEndsTheList() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<StatModel> stats = new ArrayList<>();
        StatsAdapter adapter = new StatsAdapter(context, stats);
        // Pairs of list size and expected item count: one ad after each full eight stats, but none
        // at the very end. So 0 gives 0, 8 gives 8, 9 gives 10 and 17 gives 19.
        int[][] sizeToRows = {{0, 0}, {8, 8}, {9, 10}, {17, 19}};
        for (int[] pair : sizeToRows) {
            // The same list grows in place, so the adapter must read its size on each call rather
            // than keep an old count.
            while (stats.size() < pair[0]) {
                // Names P0, P1 and so on follow insertion order, which lets the expected sequence
                // below be written out.
                stats.add(new StatModel("http://127.0.0.1:9/p.png", "P" + stats.size(), "1", "9", 1));
            }
            assertEquals(pair[1], adapter.getItemCount());
        }
        FrameLayout parent = new FrameLayout(context);
        List<String> shown = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // The holder type comes from getItemViewType, so ad positions get the ad layout. That
            // layout has no playerName view, which the test records as ad.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            TextView name = holder.itemView.findViewById(R.id.playerName);
            shown.add(name == null ? "ad" : name.getText().toString());
        }
        assertEquals(List.of("P0", "P1", "P2", "P3", "P4", "P5", "P6", "P7", "ad",
                "P8", "P9", "P10", "P11", "P12", "P13", "P14", "P15", "ad", "P16"), shown);
    }

    @Test
    public void eachCardOpensTheLeaderboardOfItsLabel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setTheme(R.style.Theme_T20WC);
        // the labels of SeriesActivity's cards and of the home screen's, and the kind each opens
        String[][] labels = {{"Most Runs", "Highest Runs"}, {"Most Wickets", "Most Wickets"}, {"Orange Cap", "Highest Runs"},
            {"Purple Cap", "Most Wickets"}, {"Most Sixes", "Most Sixes"}, {"Most Fours", "Most Fours"}};
        ArrayList<StatModel> cards = new ArrayList<>();
        for (String[] label : labels) {
            // The label goes in the matches slot, which the card uses as its category; every card
            // carries the same cid, which each intent must repeat.
            cards.add(new StatModel("http://127.0.0.1:9/p.png", "A Player", label[0], "10", 122941));
        }
        StatLeadersAdapter adapter = new StatLeadersAdapter(host, cards);
        Intent first = null;
        for (int i = 0; i < labels.length; i++) {
            StatLeadersAdapter.StatViewHolder card = (StatLeadersAdapter.StatViewHolder) adapter.createViewHolder(new FrameLayout(host), 0);
            adapter.bindViewHolder(card, i);
            card.cardView.performClick();
            Intent next = Shadows.shadowOf(host).getNextStartedActivity();
            // The first argument is the failure message, naming the card's label. Orange Cap must
            // map to Highest Runs and Purple Cap to Most Wickets.
            assertEquals(labels[i][0], labels[i][1], next.getStringExtra("statType"));
            assertEquals(122941, next.getIntExtra("cid", 0));
            first = first == null ? next : first;
        }
        // The first card's intent, Most Runs opening Highest Runs, starts the real activity, which
        // must load rows and show that kind.
        StatsShowActivity show = Robolectric.buildActivity(StatsShowActivity.class, first).setup().get();
        Waits.until(() -> show.recyclerView.getChildCount() > 0);
        assertEquals("Highest Runs", show.statType.getText().toString());
        assertEquals("M Crane 2 250", StatListActivityTest.rows(show).get(0));
    }
}
