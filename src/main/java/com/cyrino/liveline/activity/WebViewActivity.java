/*
 * Shows a news item made of a header image, a title and an HTML body, all passed in through the
 * launching Intent's extras. onCreate loads the image with Picasso and sets the title. It then
 * rewrites the body text and runs it through cleanHtml before giving it to the WebView as inline
 * data. cleanHtml makes four cut passes in order (opening link tags, section blocks, "The post"
 * paragraphs, numeric entities) and then drops "]]>" sequences. As in TrendingSeries, an "ADS"
 * preference flag decides whether a WebViewRefreshRunnable is posted after 3000 ms.
 */
package com.cyrino.liveline.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.miscellaneous.UrlLoadingWebViewClient;

import base.BaseActivity;

import com.squareup.picasso.Picasso;

import app.handler.WebViewBackListener;
import app.handler.ConsumeLongClickListener;
import app.handler.WebViewRefreshRunnable;

public class WebViewActivity extends BaseActivity {

    public ImageView backButton;
    public TextView titleView;
    public WebView webView;
    public ImageView webImage;
    public AdView adView;
    public ProgressBar progressBar;


    public final static int DEFAULT_VALUE = 0;


    public FrameLayout adLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        webView = findViewById(R.id.webView);
        webImage = findViewById(R.id.webImg);
        backButton = findViewById(R.id.backBtn);
        adView = findViewById(R.id.adView);
        progressBar = findViewById(R.id.progressBar);
        titleView = findViewById(R.id.newsTitle);

        View constraintLayout = findViewById(R.id.constraint);
        // The ad container is looked up inside the view with id constraint rather than across the
        // whole activity layout.
        adLayout = constraintLayout.findViewById(R.id.adLayout);

        webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        webView.setBackgroundColor(getResources().getColor(R.color.app_bg));

        // inline data images are replaced by a default picture
        if (!getIntent().getStringExtra("webImg").startsWith("data"))
            Picasso.get().load(getIntent().getStringExtra("webImg")).into(webImage, null);
        else
            Picasso.get().load("https://media.example/wp-content/uploads/2022/02/breaking-news-scaled-e1645199503551.jpg").into(webImage, null);

        String title = getIntent().getStringExtra("newsTitle");
        titleView.setText(title);

        // Despite its key, the "webUrl" extra is used as the HTML body itself, not as an address
        // to fetch.
        Log.d("webview",getIntent().getStringExtra("webUrl"));

        webView.setWebViewClient(new UrlLoadingWebViewClient());
        // '#' becomes '*' before cleanHtml runs, except after '&', so numeric entities such as
        // "&#8217;" still reach the "&#" pass there.
        String newsHtml = getIntent().getStringExtra("webUrl")
                .replaceAll("(?<!&)#","*")
                .replace("htmls", "")
                .replace(">/p>",">");

        // cleanHtml runs twice on the same input, once for the log and once for loading; it
        // depends only on its argument, so both give the same text.
        Log.d("webview",cleanHtml(newsHtml));

        // An empty base URL and an empty history URL are passed, and the body is given as
        // text/html in UTF-8.
        webView.loadDataWithBaseURL("",cleanHtml(newsHtml), "text/html", "UTF-8", "");
        // The progress bar is hidden as soon as the load call returns, not when the page finishes
        // rendering.
        progressBar.setVisibility(View.GONE);

        webView.setOnLongClickListener(new ConsumeLongClickListener());
        // Long presses are also turned off on the view itself, besides the listener set above.
        webView.setLongClickable(false);

        backButton.setOnClickListener(new WebViewBackListener(this));
        try {
            SharedPreferences preferences = this.getSharedPreferences("ADS", MODE_PRIVATE);


            // An absent "adBool" reads as false, so the runnable is posted only when the flag was
            // stored as true.
            if (preferences.getBoolean("adBool", false)) {
                new Handler().postDelayed(new WebViewRefreshRunnable(this), 3000);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // strips links, sections, "The post" footers and numeric entities from the feed html
    public final String cleanHtml(String htmlData){
        // Each opening tag starting with "<a" is cut from there through the next '>'; this also
        // matches tags such as "<abbr" or "<aside", and closing "</a>" tags stay because they do
        // not contain "<a".
        if (htmlData.contains("<a")){
            while (htmlData.contains("<a")){
                try {
                    int startIndex = htmlData.indexOf("<a");
                    int endIndex = htmlData.indexOf(">", startIndex);

                    // Turning the index into text and testing for a leading '-' detects indexOf's
                    // -1, so a cut happens only when a '>' follows.
                    if (!String.valueOf(endIndex).startsWith("-")){
                        // The +1 keeps the '>' in the cut: in "x<a href=y>z" start is 1 and end is
                        // 10, leaving "xz".
                        String removeString = htmlData.substring(startIndex,endIndex+1);
                        // replace drops every copy of that exact tag text at once, so identical
                        // repeated links take only one turn of the loop.
                        htmlData = htmlData.replace(removeString,"");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        if (htmlData.contains("<section")){
            while (htmlData.contains("<section")){
                try {
                    int startIndex = htmlData.indexOf("<section");
                    // The search for the closer starts at the opening tag, so the first
                    // "</section>" after it ends the cut, even when sections are nested.
                    int endIndex = htmlData.indexOf("</section>", startIndex);


                    if (!String.valueOf(endIndex).startsWith("-")){
                        // The +10 is the length of "</section>", so the closing tag goes with the
                        // block.
                        String removeString = htmlData.substring(startIndex,endIndex+10);
                        htmlData = htmlData.replace(removeString,"");
                    }
                    // A section left open is kept, since nothing more can be cut.
                    else break;

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        if (htmlData.contains("<p>The post")){
            while (htmlData.contains("<p>The post")){
                try {
                    int startIndex = htmlData.indexOf("<p>The post");
                    int endIndex = htmlData.indexOf("</p>", startIndex);


                    if (!String.valueOf(endIndex).startsWith("-")){
                        // The +4 is the length of "</p>", so the whole footer paragraph goes,
                        // closing tag included.
                        String removeString = htmlData.substring(startIndex,endIndex+4);
                        htmlData = htmlData.replace(removeString,"");
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        if (htmlData.contains("&#")){
            while (htmlData.contains("&#")){
                try {
                    int startIndex = htmlData.indexOf("&#");
                    int endIndex = htmlData.indexOf(";", startIndex);


                    if (!String.valueOf(endIndex).startsWith("-")){
                        // The trailing ';' is included, so the entity is dropped, not decoded. For
                        // example, "&#038;" vanishes entirely.
                        String removeString = htmlData.substring(startIndex,endIndex+1);
                        htmlData = htmlData.replace(removeString,"");
                    }
                    // An "&#" with no ';' after it is kept, since nothing more can be cut.
                    else break;

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }


        // Every "]]>" sequence, the CDATA terminator, is removed after the cut passes.
        htmlData = htmlData.replace("]]>","");

        return htmlData;
    }

}
