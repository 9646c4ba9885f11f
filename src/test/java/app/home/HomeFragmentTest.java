/*
 * Robolectric tests of the home screen against a local StubServer and stub feeds. Each test starts
 * MainActivity, takes its homeFragment and waits on the adapters of the live-match carousel and
 * the news list. Some tests point the feed URLs elsewhere through system properties or rewrite
 * stub files between refreshes. Properties are process-wide, so each test puts them back and stops
 * its server in finally to keep later tests unaffected. homeNews is passed to
 * NewsFragmentTest.oddFeedsLoad, so the same odd-markup check also runs for Home.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;
import com.cyrino.liveline.activity.MainActivity;
import com.cyrino.liveline.espnapi.CurrentMatchesContentModel;
import com.cyrino.liveline.models.NewsModel;
import com.google.gson.Gson;

import org.junit.Before;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import app.adapters.NewsAdapter;

import stub.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Home: which matches make the live carousel, the fixtures fallback, the refresh, the news window
 * and articles with odd markup.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Before
    public void stub() throws Exception {
        Waits.screens();
    }

    /**
     * Builds one match's JSON from the fields under test; the start time is fixed and teams is
     * always empty.
     */
    private static String match(int id, String format, int series, String stage, int toss, String status, String state) {
        return "{\"objectId\":" + id + ",\"format\":\"" + format + "\",\"series\":{\"objectId\":" + series + "},\"stage\":\""
                + stage + "\",\"tossWinnerChoice\":" + toss + ",\"status\":\"" + status + "\",\"state\":\"" + state
                + "\",\"startTime\":\"2026-12-14T10:00:00.000Z\",\"teams\":[]}";
    }

    @Test
    public void homeFiltersMatchesBySeriesStatusAndFormatAndNewsByAge() throws Exception {
        // feed1 with its second item older than a day; feed2 missing.
        Path feeds = Files.createDirectories(Files.createTempDirectory("news").resolve("feeds"));
        String feed = new String(Files.readAllBytes(Paths.get("stubs/data/feeds/feed1.xml")), StandardCharsets.UTF_8);
        // The edit is made on a copy in a temp directory, so the shared stub file keeps its
        // original placeholder.
        Files.write(feeds.resolve("feed1.xml"), feed.replace("{age:150}", "{age:2000}").getBytes(StandardCharsets.UTF_8));
        StubServer server = StubServer.start(feeds.getParent());
        // The old values are saved first so that finally can restore them.
        String feed1 = System.getProperty("liveline.feed1.url");
        String feed2 = System.getProperty("liveline.feed2.url");
        System.setProperty("liveline.feed1.url", server.url() + "feeds/feed1");
        // Nothing is served at feeds/missing, so that feed fails and Home must still show feed1's
        // items.
        System.setProperty("liveline.feed2.url", server.url() + "feeds/missing");
        try {
            HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
            RecyclerView carousel = home.requireView().findViewById(R.id.liveMatchesHomeRecycler);
            RecyclerView news = home.requireView().findViewById(R.id.newsRecycler);
            Waits.until(() -> carousel.getAdapter().getItemCount() == 1 && news.getAdapter() != null);
            // News stops at the first item older than a day, even if later ones are recent.
            Thread.sleep(1000);
            // The sleep lets background loading finish, and idling the main looper then runs the
            // posted UI updates before the count is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, news.getAdapter().getItemCount());

            // Each entry differs from match 1 in series, stage, toss choice, status text, state or
            // format, and exactly two must make the carousel.
            String json = "{\"matches\":[" + String.join(",",
                    match(1, "T20", 1298134, "RUNNING", 1, "Live", "LIVE"),
                    match(2, "TEST", 1298134, "RUNNING", 1, "Live", "LIVE"),
                    match(3, "T20", 1300100, "RUNNING", 2, "Live", "LIVE"),
                    match(4, "T20", 1298134, "SCHEDULED", 1, "Live", "PRE"),
                    match(5, "ODI", 1298134, "RUNNING", 0, "Live", "LIVE"),
                    match(6, "T20", 1298134, "RUNNING", 2, "Not covered Live", "LIVE"),
                    match(7, "T20", 1298134, "RUNNING", 2, "Result", "POST"),
                    match(8, "ODI", 1298134, "RUNNING", 2, "Live", "LIVE")) + "]}";
            // Calls the fragment's callback directly rather than waiting for a network reply, so
            // the filter runs on exactly this list.
            home.liveMatchesCallback.onSuccess(new Gson().fromJson(json, CurrentMatchesContentModel.class));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, carousel.getAdapter().getItemCount());

            // None qualifies, twice before the fallback answers: each answer replaces the list
            // with the series' four recent fixtures.
            CurrentMatchesContentModel none = new Gson().fromJson("{\"matches\":[]}", CurrentMatchesContentModel.class);
            home.liveMatchesCallback.onSuccess(none);
            home.liveMatchesCallback.onSuccess(none);
            Waits.until(() -> carousel.getAdapter().getItemCount() == 4);
            // Waits past the first moment four appears, so a late second fallback answer that
            // appended instead of replacing would still be caught.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(4, carousel.getAdapter().getItemCount());
            // The carousel's layout must stay visible when fixtures stand in for live matches.
            assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.liveMatchesLayout).getVisibility());
        } finally {
            System.setProperty("liveline.feed1.url", feed1);
            System.setProperty("liveline.feed2.url", feed2);
            server.stop();
        }
    }

    /** Opens Home as the app does and waits for its three news items (two of feed1, one of feed2). */
    private static List<NewsModel> homeNews() {
        HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        RecyclerView news = home.requireView().findViewById(R.id.newsRecycler);
        Waits.until(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 3);
        // Returns the adapter's own newsItems list, read straight from its field.
        return ((NewsAdapter) news.getAdapter()).newsItems;
    }

    @Test
    public void newsWithAnOpenFigureOrAReferenceWithoutSemicolonStillLoads() throws Throwable {
        // Passes homeNews as the loader so the shared odd-markup check runs against Home.
        NewsFragmentTest.oddFeedsLoad(HomeFragmentTest::homeNews);
    }

    @Test
    @Config(qualifiers = "de")
    public void englishFeedDatesReadOnAGermanDevice() {
        // With a German locale, this item leads only if dates in the English feed are read
        // regardless of the device's language.
        assertEquals("Rathore fifty keeps India in the hunt at Pune", homeNews().get(0).getTitle());
    }

    @Test
    public void liveMatchesRefreshWhileHomeIsShownAndStopWhenItIsDestroyed() throws Exception {
        // Works on a copy of the stub data so the rewrites below leave the shared files untouched.
        Path data = Waits.copyOfData();
        Path current = data.resolve("espn/pages/matches/current.json");
        StubServer server = StubServer.start(data).pointSettings();
        try {
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            RecyclerView carousel = screen.get().homeFragment.requireView().findViewById(R.id.liveMatchesHomeRecycler);
            Waits.until(() -> carousel.getAdapter().getItemCount() == 1);
            // A second running match of the series appears: the next refresh shows it.
            Waits.replace(current, "1300100", "1298134");
            Waits.until(() -> {
                // Each poll moves the main looper's clock on by ten seconds, so timed refreshes
                // fire without real waiting.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                return carousel.getAdapter().getItemCount() == 2;
            });
            Thread.sleep(300);
            // The short sleep and idle let any reply still in flight land before the screen is
            // torn down.
            shadowOf(Looper.getMainLooper()).idle();

            screen.pause().stop().destroy();
            // After destroy, no match in the file is running any more, so a refresh that was still
            // scheduled would change the count from two.
            Waits.replace(current, "\"stage\":\"RUNNING\"", "\"stage\":\"FINISHED\"");
            // Three ten-second steps with real pauses give a surviving refresh timer every chance
            // to fire.
            for (int i = 0; i < 3; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, carousel.getAdapter().getItemCount());
        } finally {
            Waits.stub().pointSettings();
            server.stop();
        }
    }
}
