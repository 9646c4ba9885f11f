/*
 * Builds the home screen: onCreateView looks up the views, then starts several independent
 * asynchronous loads whose callbacks fill shared lists and reveal each section once usable data
 * arrives. Live matches for one fixed series arrive through LiveMatchesCallback, which falls back
 * to FixturesCallback for recent fixtures when no match qualifies. A HomeLiveMatchesRefreshTimer
 * built with this fragment is started in onCreateView and cancelled in onDestroyView. Standings
 * feed a short points table, four stat callbacks each append one leader card to statsList, and two
 * RSS feeds are fetched with Volley and parsed with Jsoup into newsList. Banner ads load only when
 * a stored preference enables them.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LiveMatchAdapter;
import app.adapters.NewsAdapter;
import app.adapters.StatLeadersAdapter;
import app.adapters.StripedPointsTableAdapter;
import app.ads.ContainerBannerLoader;
import callbacks.CurrentMatchesCallback;
import callbacks.FixturesListener;
import ui.StatsCallback;
import app.network.RequestQueueHolder;
import app.util.TimeConverter;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrino.liveline.R;
import com.cyrino.liveline.bdcrictime.StatResponseModel;
import com.cyrino.liveline.espnapi.CurrentMatchesContentModel;
import com.cyrino.liveline.espnapi.EspnStandingResponseModel;
import com.cyrino.liveline.espnapi.Match;
import com.cyrino.liveline.espnapi.PointsTableUpdate;
import com.cyrino.liveline.espnapi.SeriesHomeResponseModel;
import com.cyrino.liveline.miscellaneous.BdCricTimeStatsApi;
import com.cyrino.liveline.miscellaneous.EspnApiClient;
import com.cyrino.liveline.models.NewsModel;
import com.cyrino.liveline.models.StatModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator2;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Lint warnings are suppressed for the whole class: for calling getActivity() and getContext()
 * rather than their require variants, and for building SimpleDateFormat instances. Those getters
 * return null while the fragment is not attached to an activity.
 */
@SuppressLint("UseRequireInsteadOfGet, SimpleDateFormat")
public class HomeFragment extends Fragment {

    private RecyclerView liveMatchesRecycler;
    /**
     * Holds the horizontal row of stat leader cards that the four stat callbacks rebuild.
     */
    public RecyclerView seriesRecycler;
    private RecyclerView newsRecycler;
    private CircleIndicator2 indicator;
    private ArrayList<NewsModel> newsList;
    private View ad1,ad2;
    private FrameLayout ad1Container,ad2Container;
    /**
     * Scratch text for the post that loadNews is currently cleaning. It is overwritten for every
     * post and read again by later steps of the same pass, so those steps must run in order.
     */
    private String articleContent;
    private ShimmerFrameLayout statsShimmer;
    private TextView seeAllPointsTable;
    private TextView seriesMore;
    /**
     * Replaced by a new adapter on every successful stat callback, built over the whole statsList.
     */
    private StatLeadersAdapter seriesAdapter;
    private NewsAdapter newsAdapter;


    /**
     * A single instance is attached to liveMatchesRecycler and also handed to the indicator, so
     * the page dots follow whichever card the list snaps to.
     */
    private PagerSnapHelper snapHelper;

    /**
     * The adapter is built over this list in onCreateView. Both match callbacks clear and refill
     * this same instance and then call notifyDataSetChanged, rather than handing the adapter a new
     * list.
     */
    private ArrayList<Match> liveMatches=new ArrayList<>();
    /**
     * Gains one StatModel per successful stat callback, in the order the callbacks run. This class
     * only appends to it.
     */
    public ArrayList<StatModel> statsList=new ArrayList<>();
    /**
     * True only while the last live-matches response produced at least one match.
     */
    private boolean matchesLoaded=false;

    private RecyclerView pointsTableRecycler;
    private LinearLayout liveMatchesLayout,pointsTableLayout,newsLayout,statsLayout,statsNotAvailableLayout;
    private CardView liveShimmerCard;

    /**
     * Package-private. It issues the current-matches, standings and series-home requests.
     */
    EspnApiClient matchesRepository;
    private BdCricTimeStatsApi statsApi;

    private TimeConverter timeConverter;
    /**
     * Filled by StandingsCallback with at most two rows per group.
     */
    private ArrayList<PointsTableUpdate> pointsTable=new ArrayList<>();

    private LiveMatchAdapter liveMatchesAdapter;
    /**
     * Created and started at the end of view setup, and cancelled in onDestroyView.
     */
    private HomeLiveMatchesRefreshTimer refreshTimer;


    /**
     * Each callback object is created once per fragment and reused for every request it is passed
     * to. Repeated loads therefore report into the same instances and the same shared lists.
     */
    private final StandingsCallback standingsCallback = new StandingsCallback();
    private final OrangeCapCallback orangeCapCallback = new OrangeCapCallback();
    private final MostSixesCallback mostSixesCallback = new MostSixesCallback();
    private final MostFoursCallback mostFoursCallback = new MostFoursCallback();
    private final PurpleCapCallback purpleCapCallback = new PurpleCapCallback();
    final LiveMatchesCallback liveMatchesCallback = new LiveMatchesCallback();
    private final FixturesCallback fixturesCallback = new FixturesCallback();

    /**
     * Parses text in the pattern "EEE, d MMM yyyy HH:mm:ss Z", with English day and month names,
     * into epoch milliseconds. On a ParseException it prints the trace and returns null, so
     * callers must handle a null result. An empty string also fails to parse and returns null.
     */
    private Long parseDate(String dateString) {
        DateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        Long timeInMilliseconds = null;
        try {
            Date mDate = sdf.parse(dateString);
            timeInMilliseconds = mDate.getTime();
            System.out.println("Date in milli :: " + timeInMilliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View view=inflater.inflate(R.layout.fragment_app_home,container,false);

        liveMatchesRecycler =view.findViewById(R.id.liveMatchesHomeRecycler);
        seriesRecycler =view.findViewById(R.id.seriesRecycler);
        newsRecycler=view.findViewById(R.id.newsRecycler);
        indicator =view.findViewById(R.id.indicator);

        newsList=new ArrayList<>();

        pointsTableRecycler =view.findViewById(R.id.ptsRecycler);
        seeAllPointsTable =view.findViewById(R.id.seeAllPointsTable);
        liveMatchesLayout=view.findViewById(R.id.liveMatchesLayout);

        pointsTableLayout=view.findViewById(R.id.ptsTableLayout);
        newsLayout=view.findViewById(R.id.newsLayout);
        statsLayout=view.findViewById(R.id.statsLayout);

        liveShimmerCard=view.findViewById(R.id.liveShimmer);



        snapHelper=new PagerSnapHelper();

        statsShimmer=view.findViewById(R.id.statsLayoutShimmer);

        statsNotAvailableLayout=view.findViewById(R.id.statsNotAvailable);

        ad1=view.findViewById(R.id.ad1);
        ad2=view.findViewById(R.id.ad2);

        // Each ad include holds its own nested constraint and adLayout. The lookup is scoped to
        // ad1 or ad2 because searching from the root view would find the first include's container
        // both times.
        ad1Container=ad1.findViewById(R.id.constraint).findViewById(R.id.adLayout);
        ad2Container=ad2.findViewById(R.id.constraint).findViewById(R.id.adLayout);

        seriesMore=view.findViewById(R.id.seriesMore);

        // New clients are created on every view creation, so no request state carries over between
        // views.
        matchesRepository=new EspnApiClient();
        statsApi = new BdCricTimeStatsApi();
        timeConverter = new TimeConverter();

        // requests
        matchesRepository.loadCurrentMatches(liveMatchesCallback);
        // The standings use the same fixed series id that LiveMatchesCallback filters on and that
        // the fixtures fallback requests.
        matchesRepository.loadStandings(standingsCallback, 1298134);



        // live matches
        liveMatchesAdapter = new LiveMatchAdapter(getContext(), liveMatches);
        // The adapter starts over an empty list. Rows appear only when a callback fills
        // liveMatches and notifies the adapter.
        liveMatchesRecycler.setAdapter(liveMatchesAdapter);
        liveMatchesRecycler.setHasFixedSize(true);
        liveMatchesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // With the snap helper the horizontal list settles on one card at a time. The indicator is
        // attached later, in the callbacks, once there are items to count.
        snapHelper.attachToRecyclerView(liveMatchesRecycler);


        // load news
        loadNews(System.getProperty("liveline.feed1.url", "https://www.crictracker.com/feed/"));
        // System properties "liveline.feed1.url" and "liveline.feed2.url" can override the two
        // feed URLs. Both feeds append to the same newsList, which is re-sorted after each added
        // post, so the final order comes from NewsModel.comparator and not from which feed
        // answered first.
        loadNews(System.getProperty("liveline.feed2.url", "https://cricfit.com/tag/icc-t20-world-cup-2022/feed/"));


        // stats
        statsApi.getBowlingTopWicketTakers(purpleCapCallback, 122941);
        // Four stat requests for the same fixed id. Each success adds one card, so the cards
        // appear in the order the replies arrive, not in the order of these calls.
        statsApi.getBattingMostRuns(orangeCapCallback, 122941);
        statsApi.getBattingMostSixes(mostSixesCallback, 122941);
        statsApi.getBattingMostFours(mostFoursCallback, 122941);


        // actions
        seeAllPointsTable.setOnClickListener(new FixturesPointsClickListener(this));
        // Both click listeners receive this fragment, so they can read its public fields such as
        // statsList.
        seriesMore.setOnClickListener(new StatListClickListener(this));

        // timers
        refreshTimer = new HomeLiveMatchesRefreshTimer(this);
        // Started only after every view and adapter above is set up.
        refreshTimer.start();


        // Any exception from reading preferences or creating the ad loaders is printed and
        // swallowed, so a failure here never stops onCreateView from returning the view.
        try{
            SharedPreferences prefs = getActivity().getSharedPreferences("ADS",Context.MODE_PRIVATE);
            // Missing "adBool" reads as false, so ads stay off until something stores true in the
            // "ADS" preferences.
            boolean adsEnabled=prefs.getBoolean("adBool",false);
            // banner ads
            if(adsEnabled){
                // Each loader gets its own container, so the two banners fill separate slots.
                ContainerBannerLoader ad1Loader=new ContainerBannerLoader(getActivity(),ad1Container);
                ContainerBannerLoader ad2Loader=new ContainerBannerLoader(getActivity(),ad2Container);
                ad1Loader.load();
                ad2Loader.load();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }



        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer started in onCreateView at the same time the views it refreshes go away.
        refreshTimer.cancel();
    }

    /**
     * Fetches one feed as a string through the shared RequestQueueHolder queue and, in the
     * response, turns recent items into NewsModel entries. Items are walked in feed order, and the
     * walk ends at the first item older than a day or whose date cannot be parsed. Network errors
     * go to NoOpErrorListener, and any exception while building the request is swallowed.
     */
    private void loadNews(String url) {
        try{
            StringRequest rssRequest = new StringRequest(url,
                    new Response.Listener<String>() {
                        @SuppressLint("SimpleDateFormat")
                        @Override
                        public void onResponse(String response) {
                            // Jsoup's HTML parser reads the feed text, and select("item") yields
                            // each item element in document order.
                            Elements posts = Jsoup.parse(response).select("item");
                            for (int i = 0; i < posts.size(); i++) {
                                Element post = posts.get(i);
                                // The UTC date element is found by testing children 2 through 7 in
                                // turn for "+0000" and keeping the first match. If none contains
                                // it, date stays empty, parseDate returns null, and the handling
                                // below ends the walk.
                                String date = "";
                                // find date object
                                if (post.child(2).text().contains("+0000")) date=post.child(2).text();
                                else if (post.child(3).text().contains("+0000")) date=post.child(3).text();
                                else if (post.child(4).text().contains("+0000")) date=post.child(4).text();
                                else if (post.child(5).text().contains("+0000")) date=post.child(5).text();
                                else if (post.child(6).text().contains("+0000")) date=post.child(6).text();
                                else if (post.child(7).text().contains("+0000")) date=post.child(7).text();

                                // Declared outside the try so the NewsModel built further down can
                                // receive the parsed time.
                                Long articleDateMillis;
                                try{
                                    // A null from parseDate throws NullPointerException when it is
                                    // unboxed in the subtraction below, and that lands in the
                                    // catch.
                                    articleDateMillis = parseDate(date);
                                    long now = System.currentTimeMillis();
                                    // Example: a post 30 hours old gives 108,000,000 ms, which
                                    // exceeds DAY_IN_MILLIS (86,400,000), so the walk stops there.
                                    long ageMillis = now - articleDateMillis;
                                    // Breaking here ends the whole feed, not just this post, so
                                    // the feed is read as newest first and stops at the first
                                    // post older than a day.
                                    if(ageMillis>android.text.format.DateUtils.DAY_IN_MILLIS){
                                        break;//only load news in last 1 days
                                    }
                                }
                                catch (Exception e){
                                    // A date failure ends the whole feed rather than skipping just
                                    // this post.
                                    break;
                                }

                                // outerHtml re-serializes the item, and the content block is then
                                // located by its namespaced tag name within that text.
                                String xml = post.outerHtml();
                                int contentStart = xml.indexOf("<content:encoded");
                                // lastIndexOf takes the final closing tag, so the block is not cut
                                // short if the same text appears earlier inside it.
                                int contentEnd = xml.lastIndexOf("</content:encoded>");

                                String startIndex = String.valueOf(contentStart);
                                String endIndex = String.valueOf(contentEnd);
                                // indexOf returns -1 when a tag is absent, so a "-" in either
                                // index means the content block is missing. This post is skipped.
                                if (startIndex.contains("-") || endIndex.contains("-")) continue;


                                // 18 is the length of "</content:encoded>", so the closing tag is
                                // kept. For example, contentEnd 500 gives an end index of 518.
                                articleContent = xml.substring(contentStart, contentEnd + 18);
                                // The first child's text serves as the title. CDATA markers are
                                // stripped later.
                                String rawTitle = post.child(0).text();

                                // Stays null when the date fails to parse here, and that null is
                                // passed on to NewsModel.
                                String output = null;
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
                                try {
                                    Date mDate = sdf.parse(date);
                                    long timeInMilliseconds = mDate.getTime();
                                    // Formats the time relative to now, such as "5 minutes ago",
                                    // with a minimum resolution of one minute.
                                    output = "" + android.text.format.DateUtils.getRelativeTimeSpanString(timeInMilliseconds, System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS);
                                } catch (ParseException ex) {
                                    ex.printStackTrace();
                                }


                                // Removes each numeric character reference by cutting from "&#" to
                                // the next ";". replace drops every copy of that exact reference
                                // at once. When no ";" follows the first "&#", the loop stops.
                                while (articleContent.contains("&#")) {
                                    try {
                                        int cutStart = articleContent.indexOf("&#");
                                        int cutEnd = articleContent.indexOf(";", cutStart);
                                        String removeString = "";
                                        String cutEndText = String.valueOf(cutEnd);
                                        if (!cutEndText.startsWith("-")) {
                                            removeString = articleContent.substring(cutStart, cutEnd + 1);
                                            articleContent = articleContent.replace(removeString, "");
                                        }
                                        else break;
                                    } catch (Exception ee) {
                                        ee.printStackTrace();
                                    }
                                }
                                // Removes each paragraph that starts with "<p>The post" through
                                // its closing tag, where 4 is the length of "</p>". The loop stops
                                // when a paragraph has no closing tag.
                                while (articleContent.contains("<p>The post")) {
                                    try {
                                        int cutStart = articleContent.indexOf("<p>The post");
                                        int cutEnd = articleContent.indexOf("</p>", cutStart);
                                        String removeString = "";
                                        String cutEndText = String.valueOf(cutEnd);
                                        if (!cutEndText.startsWith("-")) {
                                            removeString = articleContent.substring(cutStart, cutEnd + 4);
                                            articleContent = articleContent.replace(removeString, "");
                                        }
                                        else break;
                                    } catch (Exception ee) {
                                        ee.printStackTrace();
                                    }
                                }

                                // Fallback image used when the content has no usable src.
                                String imageLink = "https://media.example/uploads/breaking-news.jpg";
                                // Uses the first "src" occurrence. Adding 5 skips the five
                                // characters of src=" and the link runs to the next double quote.
                                // The link is kept only if it mentions jpg, png or jpeg and not
                                // "emoji"; otherwise the fallback is used.
                                if (articleContent.contains("src")) {
                                    int startIndex2 = articleContent.indexOf("src");
                                    int linkStart = startIndex2 + 5;
                                    startIndex2 = articleContent.indexOf("\"", linkStart);
                                    imageLink = articleContent.substring(linkStart, startIndex2);
                                    if (imageLink.contains("jpg") || imageLink.contains("png") || imageLink.contains("jpeg")) {
                                        if (imageLink.contains("emoji")) {
                                            imageLink = "https://media.example/uploads/breaking-news.jpg";
                                        }

                                    } else {
                                        imageLink = "https://media.example/uploads/breaking-news.jpg";
                                    }
                                }

                                // Removes whole figure blocks, where 9 is the length of
                                // "</figure>". This runs after the image link has been taken, so a
                                // src inside a figure can still be used as the thumbnail.
                                if (articleContent.contains("<figure")) {
                                    while (articleContent.contains("<figure")) {
                                        try {
                                            int cutStart = articleContent.indexOf("<figure");
                                            int cutEnd = articleContent.indexOf("</figure>", cutStart);
                                            String removeString = "";
                                            String cutEndText = String.valueOf(cutEnd);
                                            if (!cutEndText.startsWith("-")) {
                                                removeString = articleContent.substring(cutStart, cutEnd + 9);
                                                articleContent = articleContent.replace(removeString, "");
                                            }
                                            else break;
                                        } catch (Exception ee) {
                                            ee.printStackTrace();
                                        }
                                    }
                                }
                                // Removes the remaining img tags through their first ">". An
                                // exception here returns from onResponse and drops every later
                                // item in this feed.
                                if (articleContent.contains("<img")) {
                                    while (articleContent.contains("<img")) {
                                        try {
                                            int cutStart = articleContent.indexOf("<img");
                                            int cutEnd = articleContent.indexOf(">", cutStart);
                                            String removeString = "";
                                            String cutEndText = String.valueOf(cutEnd);
                                            if (!cutEndText.startsWith("-")) {
                                                // Removes from "<img" through its ">".
                                                removeString = articleContent.substring(cutStart, cutEnd + 1);
                                                articleContent = articleContent.replace(removeString, "");
                                            }
                                        } catch (Exception ee) {
                                            return;
                                        }
                                    }
                                }

                                String title;
                                if (date.contains("+0000")) {

                                    // Strips the CDATA wrapper left in the title text.
                                    title = rawTitle.replace("<![CDATA[", "").replace("]]>", "");

                                    // Wraps the cleaned content in a full HTML page that loads a
                                    // font from the app's assets and sets white 14px body text.
                                    String head = "htmls"
                                            + "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>@font-face {\n"
                                            + "   font-family: myfont;\n"
                                            + "   src: url(\"file:///android_asset/Montserrat-Medium.ttf\"); \n"
                                            + "}"
                                            + " body{padding: 0px,10px;color:white;font-family:myfont;font-size: 14px;}</style></head><body>";

                                    String content = head + articleContent + "</body></html>";

                                    NewsModel news = new NewsModel(title, "", output, imageLink, articleDateMillis, content);

                                    // Posts from both feeds share this list, so every successful
                                    // response grows it and nothing here removes entries.
                                    newsList.add(news);

                                    // The list is sorted by NewsModel.comparator and the adapter
                                    // rebuilt after every added post. Failures are ignored so later
                                    // posts still load.
                                    try {
                                        Collections.sort(newsList, NewsModel.comparator);
                                        newsAdapter = new NewsAdapter(getContext(), newsList);
                                        newsRecycler.setAdapter(newsAdapter);
                                        newsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                        newsLayout.setVisibility(View.VISIBLE);
                                    } catch (Exception ee) {

                                    }

                                }
                            }
                        }
                    }, new NoOpErrorListener());
            // Volley delivers the response on the main thread, which lets the listener touch views
            // directly.
            RequestQueueHolder.getInstance(getContext()).add(rssRequest);
        }
        catch (Exception e){
        }

    }

    /**
     * Fallback used when no live matches qualify. Replaces the list with up to four recent
     * fixtures, and reveals the section only if the list is non-empty.
     */
    private final class FixturesCallback implements FixturesListener {

        @Override
        public void onSuccess(SeriesHomeResponseModel fixturesResponseModel) {

            liveMatches.clear();
            // Caps the fallback at four. With ten recent fixtures size is 4, and with two it is 2.
            int size=Math.min(fixturesResponseModel.getContent().getRecentFixtures().size(),4);
            for (int i=0;i<size;i++){
                liveMatches.add(fixturesResponseModel.getContent().getRecentFixtures().get(i));
            }

            // With no fixtures the shimmer stays visible and the section stays hidden.
            if(liveMatches.size()>0){
                liveMatchesAdapter.notifyDataSetChanged();
                // The indicator is reattached after every refill so its dot count matches the new
                // list.
                indicator.attachToRecyclerView(liveMatchesRecycler,snapHelper);
                liveMatchesLayout.setVisibility(View.VISIBLE);
                liveShimmerCard.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError() {

        }
    }

    /**
     * Chooses which current matches to show. A match is kept when its format is not "TEST", its
     * series id is 1298134, its stage is "RUNNING", its toss choice is 1 or 2, its status is not
     * "Not covered Live" and its state is not "POST". Kept matches are sorted by start time.
     */
    final class LiveMatchesCallback implements CurrentMatchesCallback {

        @Override
        public void onError(String errorMessage) {

        }

        @Override
        public void onSuccess(CurrentMatchesContentModel matches) {
            // for loaded matches again
            liveMatches.clear();

            for(int i=0;i<matches.getMatches().size();i++){
                if(!matches.getMatches().get(i).getFormat().equals("TEST")){
                    int seriesId=matches.getMatches().get(i).getSeries().getObjectId();
                    if(seriesId==1298134 && matches.getMatches().get(i).getStage().equals("RUNNING")){
                        if((matches.getMatches().get(i).getTossWinnerChoice()==1 || matches.getMatches().get(i).getTossWinnerChoice()==2) && !matches.getMatches().get(i).getStatus().equals("Not covered Live") && !matches.getMatches().get(i).getState().equals("POST")){
                            liveMatches.add(matches.getMatches().get(i));
                            // The check runs after each add, so the sixth qualifying match makes
                            // the size 6 and ends the loop. At most six matches are kept.
                            if(liveMatches.size()>5){
                                break;
                            }
                        }
                    }
                }
            }




            if(liveMatches.size()>0){
                // Orders matches by the milliseconds timeConverter derives from each start time,
                // earliest first.
                Comparator<Match> compareByTime = new Comparator<Match>() {

                    public int compare(Match a1, Match a2) {
                        Long a1TimeMillis = timeConverter.toMillis(a1.getStartTime());
                        Long a2TimeMillis = timeConverter.toMillis(a2.getStartTime());
                        return a1TimeMillis.compareTo(a2TimeMillis); // change the order of a2 and a1 to get reverse sort
                    }
                };


                liveMatchesRecycler.setHasFixedSize(true);
                Collections.sort(liveMatches,compareByTime);
                liveMatchesAdapter.notifyDataSetChanged();
                indicator.attachToRecyclerView(liveMatchesRecycler,snapHelper);
                liveShimmerCard.setVisibility(View.GONE);
                liveMatchesLayout.setVisibility(View.VISIBLE);
                // Records that the latest response produced matches.
                matchesLoaded=true;
            }
            else {
                // no live matches: load the series fixtures instead
                liveMatchesAdapter.notifyDataSetChanged();
                // Both branches send the same series-home request, so the fixtures load whatever
                // matchesLoaded held. The flag is then reset.
                if(!matchesLoaded) matchesRepository.loadSeriesHome(fixturesCallback, 1298134);
                else matchesRepository.loadSeriesHome(fixturesCallback, 1298134);
                matchesLoaded=false;
            }
        }
    }


    /**
     * Builds a preview of the standings from the first two teams of each group. The "see all" link
     * becomes visible when any group has more than two teams. Example: groups of 6 and 5 teams
     * give 4 rows, and the link shows.
     */
    private final class StandingsCallback implements callbacks.StandingsCallback {

        @Override
        public void onError() {

        }

        @Override
        public void onSuccess(@NonNull EspnStandingResponseModel standings) {

            try{

                if(standings.getContent()!=null){
                    if (standings.getContent().getStandings().getGroups().size() != 0) {

                        PointsTableUpdate standingItem;
                        pointsTableRecycler.setHasFixedSize(true);
                        pointsTableRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        for (int i = 0; i < standings.getContent().getStandings().getGroups().size(); i++) {
                            // Takes up to two teams from this group. A group with one team yields
                            // one row.
                            int min = Math.min(standings.getContent().getStandings().getGroups().get(i).getTeamStats().size(), 2);

                            if(standings.getContent().getStandings().getGroups().get(i).getTeamStats().size()>min){
                                seeAllPointsTable.setVisibility(View.VISIBLE);
                            }
                            for (int j = 0; j < min; j++) {
                                // Each row records the group name, the group's index i and that
                                // team's stats.
                                standingItem = new PointsTableUpdate(standings.getContent().getStandings().getGroups().get(i).getName(),i,standings.getContent().getStandings().getGroups().get(i).getTeamStats().get(j));
                                // pointsTable is appended to, never cleared, so each successful
                                // response adds its rows after any earlier ones.
                                pointsTable.add(standingItem);
                            }

                        }


                        if(pointsTable.size()>0){
                            pointsTableLayout.setVisibility(View.VISIBLE);

                            // A new adapter is built over the accumulated list each time the table
                            // is shown.
                            pointsTableRecycler.setAdapter(new StripedPointsTableAdapter(getContext(), pointsTable));
                        }
                    }
                }


            }
            catch (Exception e){
                Log.d("errorr",e.getLocalizedMessage());
            }

        }
    }

    /**
     * Shows the top run scorer: the first stats entry becomes an "Orange Cap" card whose value
     * reads, for example, "250 runs" for 250 runs. The photo URL is built from the player's pid.
     */
    private final class OrangeCapCallback implements StatsCallback {

        @Override
        public void onStatsLoaded(@NonNull StatResponseModel statsResponseModel) {
            try{
                if(statsResponseModel.getResponse().getStats() != null){
                    // get(0) on an empty list throws IndexOutOfBoundsException, which the catch
                    // below absorbs, so no card is added.
                    if(statsResponseModel.getResponse().getStats().get(0)!=null){
                        String name=statsResponseModel.getResponse().getStats().get(0).getPlayer().getShort_name();
                        String url="https://api.bdcrictime.com/players/"+statsResponseModel.getResponse().getStats().get(0).getPlayer().getPid()+".png";
                        String value=statsResponseModel.getResponse().getStats().get(0).getRuns()+" runs";
                        String title="Orange Cap";
                        StatModel statModel=new StatModel(url,name,title,value, 122941);
                        statsList.add(statModel);
                        // The row is rebuilt over all of statsList, so it shows every card
                        // gathered so far, not just this one.
                        seriesAdapter = new StatLeadersAdapter(getContext(), statsList);
                        seriesRecycler.setAdapter(seriesAdapter);
                        seriesRecycler.setHasFixedSize(true);
                        seriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        // A success hides the "not available" message even if an earlier stat
                        // request failed.
                        statsNotAvailableLayout.setVisibility(View.GONE);
                        statsLayout.setVisibility(View.VISIBLE);
                        statsShimmer.setVisibility(View.GONE);
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        public void onStatsFailed() {
            // A failure shows the message but leaves statsLayout as it is. A later success from
            // another stat hides the message again, so what appears depends on the order the
            // replies arrive.
            statsNotAvailableLayout.setVisibility(View.VISIBLE);
            statsShimmer.setVisibility(View.GONE);
        }

    }

    /**
     * Same flow as OrangeCapCallback, but reads the first entry's sixes count into a "Most Sixes"
     * card.
     */
    private final class MostSixesCallback implements StatsCallback {


        @Override
        public void onStatsLoaded(@NonNull StatResponseModel statsResponseModel) {
            try{
                if(statsResponseModel.getResponse().getStats() != null){
                    if(statsResponseModel.getResponse().getStats().get(0)!=null){
                        String name=statsResponseModel.getResponse().getStats().get(0).getPlayer().getShort_name();
                        String url="https://api.bdcrictime.com/players/"+statsResponseModel.getResponse().getStats().get(0).getPlayer().getPid()+".png";
                        String value=statsResponseModel.getResponse().getStats().get(0).getRun6()+" sixes";
                        String title="Most Sixes";
                        StatModel statModel=new StatModel(url,name,title,value, 122941);

                        statsList.add(statModel);

                        seriesAdapter = new StatLeadersAdapter(getContext(), statsList);
                        seriesRecycler.setAdapter(seriesAdapter);


                        seriesRecycler.setHasFixedSize(true);
                        statsNotAvailableLayout.setVisibility(View.GONE);
                        statsLayout.setVisibility(View.VISIBLE);
                        statsShimmer.setVisibility(View.GONE);
                        seriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

                    }
                }


            }
            catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        public void onStatsFailed() {
            statsNotAvailableLayout.setVisibility(View.VISIBLE);
            statsShimmer.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as OrangeCapCallback, but reads the first entry's fours count into a "Most Fours"
     * card.
     */
    private final class MostFoursCallback implements StatsCallback {


        @Override
        public void onStatsLoaded(@NonNull StatResponseModel statsResponseModel) {
            try{
                if(statsResponseModel.getResponse().getStats() != null){
                    if(statsResponseModel.getResponse().getStats().get(0)!=null){
                        String name=statsResponseModel.getResponse().getStats().get(0).getPlayer().getShort_name();
                        String url="https://api.bdcrictime.com/players/"+statsResponseModel.getResponse().getStats().get(0).getPlayer().getPid()+".png";
                        String value=statsResponseModel.getResponse().getStats().get(0).getRun4()+" fours";
                        String title="Most Fours";
                        StatModel statModel=new StatModel(url,name,title,value, 122941);

                        statsList.add(statModel);

                        seriesAdapter = new StatLeadersAdapter(getContext(), statsList);
                        seriesRecycler.setAdapter(seriesAdapter);
                        seriesRecycler.setHasFixedSize(true);
                        seriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        // Each stat callback reveals statsLayout and hides the shimmer.
                        statsLayout.setVisibility(View.VISIBLE);
                        statsShimmer.setVisibility(View.GONE);
                        statsNotAvailableLayout.setVisibility(View.GONE);

                    }
                }


            }
            catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        public void onStatsFailed() {
            statsNotAvailableLayout.setVisibility(View.VISIBLE);
            statsShimmer.setVisibility(View.GONE);
        }
    }


    /**
     * Same flow as OrangeCapCallback, but reads the first entry's wicket count into a "Purple Cap"
     * card labelled "wkts".
     */
    private final class PurpleCapCallback implements StatsCallback {

        @Override
        public void onStatsLoaded(@NonNull StatResponseModel statsResponseModel) {
            try{
                if(statsResponseModel.getResponse().getStats() != null){
                    if(statsResponseModel.getResponse().getStats().get(0)!=null){
                        String name=statsResponseModel.getResponse().getStats().get(0).getPlayer().getShort_name();
                        String url="https://api.bdcrictime.com/players/"+statsResponseModel.getResponse().getStats().get(0).getPlayer().getPid()+".png";
                        String value=statsResponseModel.getResponse().getStats().get(0).getWickets()+" wkts";
                        String title="Purple Cap";
                        StatModel statModel=new StatModel(url,name,title,value, 122941);

                        statsList.add(statModel);

                        seriesAdapter = new StatLeadersAdapter(getContext(), statsList);
                        seriesRecycler.setAdapter(seriesAdapter);
                        seriesRecycler.setHasFixedSize(true);
                        statsNotAvailableLayout.setVisibility(View.GONE);
                        statsLayout.setVisibility(View.VISIBLE);
                        statsShimmer.setVisibility(View.GONE);
                        seriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }



        }

        @Override
        public void onStatsFailed() {
            statsNotAvailableLayout.setVisibility(View.VISIBLE);
            statsShimmer.setVisibility(View.GONE);
        }
    }


}
