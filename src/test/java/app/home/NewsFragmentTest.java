/*
 * Drives the news screen in Robolectric against the shared stub server and checks what it builds
 * from two XML feeds. It covers the merged, time-sorted list, each item's trimmed HTML body and
 * cover image, and the rows the adapter produces. It also covers what happens when one feed fails,
 * when a feed holds malformed markup, and when the device locale is German. Every test goes
 * through showNews, which hosts the fragment and pumps the main looper until the expected items
 * and at least one row exist. The assertions then read the fragment's list, recycler and adapter
 * fields directly.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;
import com.cyrino.liveline.models.NewsModel;
import com.squareup.picasso.PicassoProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Path;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import stub.StubServer;

/** The news screen against the stub's two feeds (feed1 and feed2, five items each). */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    private static final String FALLBACK = "https://hncsports.xyz/wp-content/uploads/2022/02/hnc-sports-breaking-news-scaled-e1645199503551.jpg";

    @BeforeClass
    public static void startStub() throws Exception {
        // Starts the shared stub once for the class, before any fragment is built. The same call
        // also makes Retrofit deliver replies on the main looper, and Class.forName only
        // initialises that platform class the first time.
        Waits.stub();
    }

    /** Shows a NewsFragment in a bare activity (its host, MainActivity, is not built yet) and waits for count items. */
    public static NewsFragment showNews(int count) {
        // Robolectric installs no manifest providers; Picasso.get() needs this one's context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // setup() takes the activity through create, start and resume, so the fragment added below
        // attaches to a resumed host.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewsFragment fragment = new NewsFragment();
        // commitNow runs the transaction synchronously, so the fragment's view exists before the
        // wait begins.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Both conditions matter: the list size shows every expected item arrived and was merged,
        // and a child count above zero shows the recycler laid out at least one row. A count that
        // is never reached, such as 10 when a feed fails, ends in Waits.until's ten-second
        // timeout.
        Waits.until(() -> fragment.newsItems.size() == count && fragment.newsRecycler.getChildCount() > 0);
        return fragment;
    }

    /**
     * The id must name a TextView inside the given row, or the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsBothFeedsNewestFirst() {
        NewsFragment news = showNews(10);
        View first = news.newsRecycler.getChildAt(0);
        View second = news.newsRecycler.getChildAt(1);
        // The two newest items come from different feeds, so the top rows already show both feeds
        // merged before sorting.
        assertEquals("Rathore fifty keeps India in the hunt at Pune", text(first, R.id.Title));
        assertEquals("20 minutes ago", text(first, R.id.Pub));
        assertEquals("Patil six turns the chase", text(second, R.id.Title));
        assertEquals("55 minutes ago", text(second, R.id.Pub));
        // Only the presence of a background drawable on each image view is checked, not which
        // image it shows.
        assertNotNull(first.findViewById(R.id.image).getBackground());
        assertNotNull(second.findViewById(R.id.image).getBackground());
    }

    @Test
    public void feedRulesCutTheBodyPickTheCoverAndSortByTime() {
        List<NewsModel> items = showNews(10).newsItems;
        // Ten titles in descending publish time, mixing items from both feeds, so this is the
        // fragment's sort and not either feed's own order.
        assertEquals(Arrays.asList("Rathore fifty keeps India in the hunt at Pune", "Patil six turns the chase",
                        "Crane and Hastings lift Australia to 182", "England v Pakistan preview", "Squads named for the Super Stage",
                        "Qureshi tops the wicket charts", "Australia win the only Test by 33 runs",
                        "Pune pitch report ahead of India v Australia", "Five things from the Brisbane Test",
                        "Women's Quadrangular Series wrap"),
                items.stream().map(NewsModel::getTitle).collect(Collectors.toList()));
        // Body: from <content:encoded through the last </p>, without figures, images or the footer.
        String page = items.get(0).getLink();
        // getLink holds a whole HTML page rather than an address: the literal prefix shown, a head
        // with a style block, then the trimmed body.
        assertTrue(page.startsWith("htmls<html><head><style>"));
        assertTrue(page.contains("<body><content:encoded><![CDATA[<p>Vikram Rathore reached"));
        assertTrue(page.endsWith("a quick 19.</p></body></html>"));
        // Footer text, figure blocks and images are all stripped, so none of their markers may
        // remain anywhere in the page.
        assertFalse(page.contains("The post") || page.contains("<figure") || page.contains("<img"));
        // Cover: the first jpg/png/jpeg src; none, a gif or an emoji gives the fallback.
        assertEquals("https://media.example/uploads/2026/12/rathore-pune.jpg", items.get(0).getImg());
        assertEquals("https://media.example/uploads/2026/12/patil-six.png", items.get(1).getImg());
        assertEquals("https://media.example/uploads/2026/12/brisbane-test.jpeg", items.get(6).getImg());
        assertEquals(FALLBACK, items.get(2).getImg());
        assertEquals(FALLBACK, items.get(4).getImg());
        assertEquals(FALLBACK, items.get(5).getImg());
    }

    @Test
    public void eachItemTakesOneRowInOrder() {
        NewsFragment news = showNews(10);
        List<String> shown = new ArrayList<>();
        // Holders are created and bound through the adapter for every position, because the
        // recycler only lays out the rows that fit its viewport and its children cannot show all
        // ten items.
        for (int position = 0; position < news.newsAdapter.getItemCount(); position++) {
            // Passing the item's own view type keeps this correct even if the adapter uses more
            // than one row layout.
            RecyclerView.ViewHolder row = news.newsAdapter.createViewHolder(news.newsRecycler, news.newsAdapter.getItemViewType(position));
            news.newsAdapter.bindViewHolder(row, position);
            shown.add(text(row.itemView, R.id.Title));
        }
        // Each position must show the title at the same index, so the adapter neither skips,
        // repeats nor reorders items.
        assertEquals(news.newsItems.stream().map(NewsModel::getTitle).collect(Collectors.toList()), shown);
    }

    @Test
    public void aFailingFeedLeavesTheOtherFeedsItems() throws Exception {
        // Points feed2 at a path the stub does not serve before the fragment is built, so that
        // feed fails while feed1 loads normally.
        System.setProperty("liveline.feed2.url", Waits.stub().url() + "feeds/missing");
        try {
            // Only feed1's five items are awaited; asking for ten would time out.
            NewsFragment news = showNews(5);
            // The looper keeps being idled for one more second, so a late reply or retry for the
            // failed feed has time to change the list before the assertions run.
            long end = System.currentTimeMillis() + 1000;
            Waits.until(() -> System.currentTimeMillis() > end);
            assertEquals(5, news.newsItems.size());
            // With feed2 gone, the row after Rathore is Crane and Hastings, feed1's next item,
            // instead of feed2's Patil item.
            assertEquals("Rathore fifty keeps India in the hunt at Pune", text(news.newsRecycler.getChildAt(0), R.id.Title));
            assertEquals("Crane and Hastings lift Australia to 182", text(news.newsRecycler.getChildAt(1), R.id.Title));
        } finally {
            // Points the feed settings back at the shared stub whatever the outcome, so later
            // tests read both feeds again.
            Waits.stub().pointSettings();
        }
    }

    /**
     * Serves the stub's data with feed1's first article leaving a figure open and its second a
     * reference without ";", opens a news screen, and checks both articles load.
     */
    public static void oddFeedsLoad(Supplier<List<NewsModel>> screen) throws Throwable {
        // Edits go into a temporary copy, so the shared data under stubs/data stays unchanged for
        // other tests.
        Path data = Waits.copyOfData();
        Path feed = data.resolve("feeds/feed1.xml");
        // Removing the closing figure tag leaves the first article's figure open with no end.
        Waits.replace(feed, "alt=\"Vikram Rathore\" /></figure>", "alt=\"Vikram Rathore\" />");
        // Inserts a numeric character reference with no terminating semicolon into the second
        // article; the assertion below expects it to be kept exactly as written.
        Waits.replace(feed, "Mitchell Crane hit 55", "Mitchell Crane&#8217s 55 came");
        // A separate server serves the edited copy, and the settings are pointed at it so the
        // screen built inside the body reads these feeds.
        StubServer server = StubServer.start(data).pointSettings();
        try {
            // Runs under bounded because markup without its end tag could keep the main thread
            // looping forever.
            Waits.bounded(() -> {
                List<NewsModel> items = screen.get();
                assertTrue(items.get(0).getLink().contains("Vikram Rathore reached a 34-ball fifty"));
                // Index 2 is the Crane and Hastings item, feed1's second article in the sorted
                // list.
                assertTrue(items.get(2).getLink().contains("Mitchell Crane&#8217s 55 came from 34 balls"));
            });
        } finally {
            // The settings go back to the shared stub before this server stops, so no later
            // request is sent to the stopped server.
            Waits.stub().pointSettings();
            server.stop();
        }
    }

    @Test
    public void articlesWithAnOpenFigureOrAReferenceWithoutSemicolonStillLoad() throws Throwable {
        // Taking the screen as a Supplier lets the same edited data be checked against any screen
        // that returns news items; here it is this fragment alone.
        oddFeedsLoad(() -> showNews(10).newsItems);
    }

    @Test
    @Config(qualifiers = "de")
    public void englishFeedDatesReadOnAGermanDevice() {
        // The "de" qualifier runs this test under a German locale, so any date parsing that
        // follows the default locale would meet German month and weekday names.
        List<NewsModel> items = showNews(10).newsItems;
        // The first and last titles match the order seen in English, showing every date was parsed
        // and sorted the same way, and each item must also keep a publish date.
        assertEquals("Rathore fifty keeps India in the hunt at Pune", items.get(0).getTitle());
        assertEquals("Women's Quadrangular Series wrap", items.get(9).getTitle());
        for (NewsModel item : items) {
            assertNotNull(item.getPubD());
        }
    }
}
