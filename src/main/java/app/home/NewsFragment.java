/*
 * Builds a news list from RSS feeds. onCreateView attaches a NewsFeedAdapter given newsItems, then
 * calls loadNews once per feed URL. Each loadNews call queues a Volley string request, and its
 * response handler parses the feed with Jsoup. For each item it extracts the title, publish date,
 * a cover image and the encoded article HTML. It then strips entities, post notices, figures and
 * images from that HTML, wraps it in a styled page and adds a NewsModel. After every addition the
 * list is sorted and the adapter notified, so items from both feeds end up in one sorted list as
 * they arrive.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NewsFeedAdapter;
import app.network.RequestQueueHolder;

import com.cyrino.liveline.R;
import com.cyrino.liveline.models.NewsModel;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class NewsFragment extends Fragment {

    public RecyclerView newsRecycler;
    /**
     * Reused across items: each item overwrites it before cleaning, so after a response it holds
     * the last processed item's HTML.
     */
    public String articleHtml;
    /**
     * Created once in the constructor rather than per view and passed to the adapter; loadNews
     * clears it, and responses fill and sort it.
     */
    public ArrayList<NewsModel> newsItems;
    public NewsFeedAdapter newsAdapter;
    /**
     * Index of the first feed item processed; 0 means every item is considered.
     */
    public static final int startIndex = 0;

    public NewsFragment() {

        // Required empty public constructor
        newsItems = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_news, container, false);

        newsRecycler = v.findViewById(R.id.newsRecycler);
        newsAdapter = new NewsFeedAdapter(requireContext(), newsItems);
        newsRecycler.setAdapter(newsAdapter);
        newsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        // System.getProperty returns the given default unless the named property is set, so each
        // feed address can be overridden; both responses add to the same list.
        loadNews(System.getProperty("liveline.feed1.url", "https://www.crictracker.com/feed/"));
        loadNews(System.getProperty("liveline.feed2.url", "https://cricfit.com/tag/icc-t20-world-cup-2022/feed/"));

        return v;
    }

    public final void loadNews(String url) {
        try {
            // The list is cleared when loadNews is called, not when its response arrives; the
            // response only adds.
            newsItems.clear();
            StringRequest rssRequest = new StringRequest(url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    // Jsoup's HTML parser reads the feed text; "item" selects each RSS entry, and
                    // child(n) below counts that entry's child elements in order.
                    Elements items = Jsoup.parse(response).select("item");

                    for (int i = startIndex; i < items.size(); i++) {

                        Element item = items.get(i);


                        // The publish date is the first of children 2..7 whose text carries "+0000"
                        String dateString;

                        if (items.get(i).child(2).text().contains("+0000")) {
                            dateString = items.get(i).child(2).text();
                        } else if (items.get(i).child(3).text().contains("+0000")) {
                            dateString = items.get(i).child(3).text();
                        } else if (items.get(i).child(4).text().contains("+0000")) {
                            dateString = items.get(i).child(4).text();
                        } else if (items.get(i).child(5).text().contains("+0000")) {
                            dateString = items.get(i).child(5).text();
                        } else if (items.get(i).child(6).text().contains("+0000")) {
                            dateString = items.get(i).child(6).text();
                        } else if (items.get(i).child(7).text().contains("+0000")) {
                            dateString = items.get(i).child(7).text();
                        } else dateString = "";

                        // Matches an RSS date such as "Tue, 8 Nov 2022 10:15:00 +0000". An empty
                        // dateString fails to parse, which leaves publishedMillis null.
                        SimpleDateFormat df = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
                        Long publishedMillis = null;
                        try {
                            Date mDate = df.parse(dateString);
                            publishedMillis = mDate.getTime();
                            System.out.println("Date in milli :: " + publishedMillis);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // outerHtml turns the item element back into text so the encoded content
                        // can be sliced by plain string search.
                        String xml = item.outerHtml();

                        int indexFirst = xml.indexOf("<content:encoded");
                        // lastIndexOf takes the final closing paragraph in the whole item, so the
                        // slice keeps every paragraph of the content.
                        int indexLast = xml.lastIndexOf("</p>");

                        // The sign test means both markers were found. If either is missing, this
                        // item is skipped.
                        if (!String.valueOf(indexFirst).contains("-") && !String.valueOf(indexLast).contains("-")) {

                            // Adding 4, the length of "</p>", ends the slice just after that tag;
                            // it begins at the opening content tag itself.
                            articleHtml = xml.substring(indexFirst, indexLast + 4);

                            // The first child element holds the title.
                            String title = item.child(0).text();

                            // The date is parsed a second time to produce text relative to the
                            // current clock at minute resolution; if parsing fails, relativeDate
                            // stays null.
                            df = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
                            String relativeDate = null;
                            try {
                                Date mDate = df.parse(dateString);
                                long timeInMilliseconds = mDate.getTime();
                                relativeDate = "" + android.text.format.DateUtils.getRelativeTimeSpanString(timeInMilliseconds, System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // Strip numeric HTML entities
                            while (articleHtml.contains("&#")) {

                                try {
                                    // Each pass removes every copy of the first entity found, for
                                    // example all "&#8217;" at once, because replace acts on all
                                    // matches; if no ";" follows, the loop stops and the rest of
                                    // the text is kept.
                                    int cutStart = articleHtml.indexOf("&#");
                                    int cutEnd = articleHtml.indexOf(";", cutStart);

                                    if (!String.valueOf(cutEnd).startsWith("-")) {
                                        String cutText = articleHtml.substring(cutStart, cutEnd + 1);

                                        articleHtml = articleHtml.replace(cutText, "");
                                    }
                                    else break;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Removes each paragraph starting with "<p>The post", from that tag
                            // through its "</p>", which is 4 more characters.
                            while (articleHtml.contains("<p>The post")) {
                                try {
                                    int cutStart = articleHtml.indexOf("<p>The post");
                                    int cutEnd = articleHtml.indexOf("</p>", cutStart);

                                    if (!String.valueOf(cutEnd).startsWith("-")) {
                                        String cutText = articleHtml.substring(cutStart, cutEnd + 4);

                                        articleHtml = articleHtml.replace(cutText, "");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Cover image: the first src value, or the fallback image if it is missing or not a photo
                            int coverStart = 0, coverEnd;
                            String coverImage = "";

                            // The cover is picked before figures and img tags are removed below,
                            // because those removals take the src attributes with them.
                            if (!articleHtml.contains("src")) {
                                coverEnd = 0;
                                coverImage = "https://hncsports.xyz/wp-content/uploads/2022/02/hnc-sports-breaking-news-scaled-e1645199503551.jpg";
                            } else {
                                // Adding 5 skips the three letters of src plus the "=" and the
                                // opening quote, so in src="a.jpg" the cut runs from a up to the
                                // closing quote, giving a.jpg.
                                coverStart = articleHtml.indexOf("src") + 5;
                                coverEnd = articleHtml.indexOf("\"", coverStart);

                                if (!String.valueOf(coverStart).contains("-") && !String.valueOf(coverEnd).contains("-")) {

                                    // If no closing quote follows, coverImage stays empty. A found
                                    // value is kept only when it contains jpg, png or jpeg and
                                    // does not contain emoji; anything else is replaced by the
                                    // fallback image.
                                    coverImage = articleHtml.substring(coverStart, coverEnd);
                                    if (coverImage.contains("jpg") || coverImage.contains("png") || coverImage.contains("jpeg")) {
                                        if (coverImage.contains("emoji")) {
                                            coverImage = "https://hncsports.xyz/wp-content/uploads/2022/02/hnc-sports-breaking-news-scaled-e1645199503551.jpg";
                                        }
                                    } else {
                                        coverImage = "https://hncsports.xyz/wp-content/uploads/2022/02/hnc-sports-breaking-news-scaled-e1645199503551.jpg";
                                    }
                                }


                            }

                            // Removes whole figure blocks, 9 being the length of "</figure>"; an
                            // unclosed figure stops the loop and stays in the text.
                            if (articleHtml.contains("<figure")) {
                                while (articleHtml.contains("<figure")) {
                                    try {
                                        int cutStart = articleHtml.indexOf("<figure");
                                        int cutEnd = articleHtml.indexOf("</figure>", cutStart);

                                        if (!String.valueOf(cutEnd).startsWith("-")) {
                                            String cutText = articleHtml.substring(cutStart, cutEnd + 9);

                                            articleHtml = articleHtml.replace(cutText, "");
                                        }
                                        else break;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            if (articleHtml.contains("<img")) {
                                while (articleHtml.contains("<img")) {
                                    try {
                                        int cutStart = articleHtml.indexOf("<img");
                                        int cutEnd = articleHtml.indexOf(">", cutStart);

                                        if (!String.valueOf(cutEnd).startsWith("-")) {
                                            // The cut runs through the ">" that closes the tag.
                                            String cutText = articleHtml.substring(cutStart, cutEnd + 1);

                                            articleHtml = articleHtml.replace(cutText, "");
                                        }
                                    } catch (Exception e) {
                                        // An exception here returns from onResponse entirely, so
                                        // no later item of this feed is processed.
                                        return;
                                    }
                                }
                            }


                            // Only items whose date text was found are added. The title loses its
                            // CDATA markers, and the cleaned HTML is wrapped in a page that loads
                            // a bundled font, with "htmls" placed in front.
                            if (dateString.contains("+0000")) {
                                NewsModel news = new NewsModel(
                                        title.replace("<![CDATA[", "").replace("]]>", ""),
                                        "", relativeDate, coverImage, publishedMillis,
                                        "htmls<html><head><style>" +
                                                "@font-face {\n   font-family: myfont;\n   src: url(\"file:///android_asset/Montserrat-Medium.ttf\"); \n} body{padding: 0px,10px;color:white;font-family:myfont;font-size: 14px;}" +
                                                "</style></head><body>" + articleHtml + "</body></html>");

                                newsItems.add(news);

                                try {
                                    // On every added item, the list is sorted and then the adapter
                                    // notified, and errors from either are ignored.
                                    Collections.sort(newsItems, NewsModel.comparator);
                                    newsAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                }
                            }

                        } else {
                            continue;
                        }
                    }
                }

            }, new NewsFeedCallback());

            // The request goes through RequestQueueHolder's queue and failures reach
            // NewsFeedCallback; any exception while building or queueing the request is swallowed.
            RequestQueueHolder.getInstance(requireContext()).addToRequestQueue(rssRequest);

        } catch (Exception e) {
        }

    }


}
