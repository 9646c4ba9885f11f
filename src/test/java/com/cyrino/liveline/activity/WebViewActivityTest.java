/*
 * Checks that tapping a news row starts WebViewActivity, and that the activity, built from that
 * same intent, shows the article title and loads its HTML into the web view. A second test hands
 * the activity a hand-built intent whose HTML leaves a section open. Both tests rely on Waits.stub
 * having run once for the class.
 */
package com.cyrino.liveline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.home.NewsFragment;
import app.home.NewsFragmentTest;

/** Opening an article from the news list. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @BeforeClass
    public static void startStub() throws Exception {
        Waits.stub();
    }

    @Test
    public void tappingANewsItemOpensItsArticle() {
        // getChildAt(0) needs showNews to leave at least one row attached to the recycler; with
        // none, row is null and the click throws.
        NewsFragment news = NewsFragmentTest.showNews(10);
        View row = news.newsRecycler.getChildAt(0);
        row.findViewById(R.id.newsClick).performClick();
        // Robolectric records the intent rather than starting the activity, so the next step
        // builds WebViewActivity from it, carrying the extras the row set.
        Intent intent = Shadows.shadowOf(news.requireActivity()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity article = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Rathore fifty keeps India in the hunt at Pune", article.titleView.getText().toString());
        // This reads Robolectric's record of the last loadDataWithBaseURL call, so the activity
        // must pass its HTML through that method; with no such call this line fails.
        String page = Shadows.shadowOf(article.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.startsWith("<html>"));
        assertTrue(page.contains("<p>Vikram Rathore reached a 34-ball fifty as India chased 183 against Australia in Pune.</p>"
                + "<p>Nikhil Patil gave him company with a quick 19.</p></body></html>"));
    }

    @Test
    public void anArticleWithAnUnclosedSectionOpens() throws Throwable {
        Waits.screens();
        // The extras a news row sends, for an article whose feed body leaves a section open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("webUrl", "htmls<html><body><p>Pune, day one.</p><section class=\"share\"><p>Share</p></body></html>")
                .putExtra("webImg", "https://images.example/pune.jpg").putExtra("newsTitle", "Pune report");
        // The build and the check run together inside Waits.bounded; the test passes when the
        // paragraph before the open section still reaches the web view.
        Waits.bounded(() -> {
            WebViewActivity article = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertTrue(Shadows.shadowOf(article.webView).getLastLoadDataWithBaseURL().data.contains("<p>Pune, day one.</p>"));
        });
    }
}
