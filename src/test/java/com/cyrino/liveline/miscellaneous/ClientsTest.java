/*
 * Drives each network client through its callback interface and waits for the answer, since every
 * load returns before its result arrives. Each test first makes a request the stub server has data
 * for and then one it has none for, where StubServer answers 404, and checks that the client
 * reports the failure through its error method. Outcomes go into a shared list or a one-slot
 * array, and Waits.until polls on that holder. All tests depend on Waits.stub having run once for
 * the class.
 */
package com.cyrino.liveline.miscellaneous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyrino.liveline.Waits;
import com.cyrino.liveline.airtable.Root;
import com.cyrino.liveline.espnapi.CurrentMatchesContentModel;
import com.cyrino.liveline.bdcrictime.RankingResponseModel;
import com.cyrino.liveline.bdcrictime.StatResponseModel;
import com.cyrino.liveline.espnapi.LiveScoreContentModel;
import com.cyrino.liveline.espnapi.PlayerDataResponseModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.models.PlayerRatingsResponse;
import callback.RootListener;
import callbacks.CurrentMatchesCallback;
import callbacks.LiveScoreCallback;
import callbacks.PlayerDataCallback;
import ui.RankingsCallback;
import ui.RatingsCallback;
import ui.StatsCallback;

/** Each client as the app calls it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {
    @BeforeClass
    public static void startStub() throws Exception {
        Waits.stub();
    }

    @Test
    public void matchDataClientLoadsLiveScoreAndReportsUnknownIds() {
        // Both callback methods append, so the list's size counts answers in arrival order; each
        // wait on the size makes the index checked next the answer to the call just made.
        List<Object> results = new ArrayList<>();
        LiveScoreCallback callback = new LiveScoreCallback() {
            @Override
            public void onSuccess(LiveScoreContentModel liveScore) {
                results.add(liveScore);
            }

            @Override
            public void onError(String message) {
                results.add("error");
            }
        };
        EspnApiClient client = new EspnApiClient();
        // The last argument comes back as live.match.objectId, which the first assert pins to
        // 1000001.
        client.loadLiveScore(callback, 1298134, 1000001);
        Waits.until(() -> results.size() == 1);
        LiveScoreContentModel live = (LiveScoreContentModel) results.get(0);
        assertEquals(1000001, live.match.objectId);
        assertEquals(2, live.match.teams.size());

        // Same series, but match 42 has no data file, so the stub answers 404 and the callback
        // adds "error" at index 1.
        client.loadLiveScore(callback, 1298134, 42);
        Waits.until(() -> results.size() == 2);
        assertEquals("error", results.get(1));

        // A one-element array because the anonymous callback can only capture effectively final
        // locals; the array lets it set the flag. Only onError sets it, so a success would never
        // end the wait.
        boolean[] failed = {false};
        client.loadPlayer(new PlayerDataCallback() {
            @Override
            public void onSuccess(PlayerDataResponseModel player) {
            }

            @Override
            public void onError() {
                failed[0] = true;
            }
        }, 42);
        Waits.until(() -> failed[0]);

        // A server error on the current matches reaches the listener too.
        String url = System.getProperty("liveline.espn.url");
        // The property is changed only around the constructor. The test relies on EspnApiClient
        // taking the URL when it is built, so down keeps the espn/down/ path, which holds no data
        // files and gets 404, while clients built later use the restored URL.
        System.setProperty("liveline.espn.url", url + "down/");
        EspnApiClient down = new EspnApiClient();
        System.setProperty("liveline.espn.url", url);
        down.loadCurrentMatches(new CurrentMatchesCallback() {
            @Override
            public void onSuccess(CurrentMatchesContentModel matches) {
                results.add(matches);
            }

            @Override
            public void onError(String message) {
                results.add("error");
            }
        });
        // The wait is for size 3 because the player failure went to the flag, not the list, so the
        // list holds only the two live-score answers before this one.
        Waits.until(() -> results.size() == 3);
        assertEquals("error", results.get(2));
    }

    @Test
    public void statsClientLoadsTablesAndRankingsAndReportsUnknownCompetition() {
        List<Object> results = new ArrayList<>();
        StatsCallback callback = new StatsCallback() {
            @Override
            public void onStatsLoaded(StatResponseModel stats) {
                results.add(stats);
            }

            @Override
            public void onStatsFailed() {
                results.add("failed");
            }
        };
        BdCricTimeStatsApi api = new BdCricTimeStatsApi();
        api.getBattingMostRuns(callback, 122941);
        Waits.until(() -> results.size() == 1);
        assertFalse(((StatResponseModel) results.get(0)).response.stats.isEmpty());

        // Competition 1 has no stats file, so the request fails and onStatsFailed adds "failed" at
        // index 1.
        api.getBattingMostRuns(callback, 1);
        Waits.until(() -> results.size() == 2);
        assertEquals("failed", results.get(1));

        // onRankingsFailed leaves the slot null, so a failed rankings load never satisfies the
        // wait below.
        RankingResponseModel[] rankings = {null};
        api.getIccRankings(new RankingsCallback() {
            @Override
            public void onRankingsLoaded(RankingResponseModel response) {
                rankings[0] = response;
            }

            @Override
            public void onRankingsFailed() {
            }
        });
        Waits.until(() -> rankings[0] != null);
        assertFalse(rankings[0].response.ranks.allRounders.odis.isEmpty());
    }

    @Test
    public void ratingsClientLoadsAFormatAndReportsAnUnknownOne() {
        List<Object> results = new ArrayList<>();
        RatingsCallback callback = new RatingsCallback() {
            @Override
            public void onRatingsLoaded(PlayerRatingsResponse ratings) {
                results.add(ratings);
            }

            @Override
            public void onRatingsFailed() {
                results.add("failed");
            }
        };
        IccPlayerRatingsApi api = new IccPlayerRatingsApi();
        api.fetchPlayerRatings(callback, "odi", "bat");
        Waits.until(() -> results.size() == 1);
        assertTrue(results.get(0) instanceof PlayerRatingsResponse);

        // "keeping" has no ratings data, so the request fails and "failed" lands at index 1.
        api.fetchPlayerRatings(callback, "odi", "keeping");
        Waits.until(() -> results.size() == 2);
        assertEquals("failed", results.get(1));
    }

    @Test
    public void airtableClientLoadsTheAdsFlagAndLiveLinks() {
        // Both requests are sent before any wait, and each answer goes to its own slot, so they
        // may arrive in either order; the wait ends only once both are filled.
        Root[] roots = new Root[2];
        AirtableClient client = new AirtableClient();
        client.fetchAds(root -> roots[0] = root);
        client.fetchLive(root -> roots[1] = root);
        Waits.until(() -> roots[0] != null && roots[1] != null);
        // The ads flag is the string "true" in the first record's url field, not a boolean.
        assertEquals("true", roots[0].getRecords().get(0).fields.url);
        assertNotNull(roots[1].getRecords().get(0).fields.Name);
    }
}
