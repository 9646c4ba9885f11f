/*
 * Shows HTML carried in the starting intent inside a WebView, with a title taken from the intent
 * and a back button handled by DisclaimerBackListener. The "webUrl" extra is treated as page
 * markup rather than fetched: it is rewritten and passed to loadDataWithBaseURL. Both extras are
 * read in onCreate, and a missing "webUrl" makes the replaceAll call throw.
 */
package com.cyrino.liveline.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.handler.ConsumeLongClickListener;
import app.handler.DisclaimerBackListener;

import com.cyrino.liveline.R;
import com.cyrino.liveline.miscellaneous.UrlLoadingWebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class DisclaimerActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public WebView webView;
    public ImageView backButton;
    public TextView titleView;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_disclaimer);
        this.webView = findViewById(R.id.webView);
        this.backButton = findViewById(R.id.backBtn);
        this.titleView = findViewById(R.id.textView);
        final WebSettings settings = this.webView.getSettings();
        // Scripts inside the passed markup run only because JavaScript is enabled here.
        settings.setJavaScriptEnabled(true);
        webView.setBackgroundColor(getResources().getColor(R.color.app_bg));


        titleView.setText(getIntent().getStringExtra("type"));
        Log.d("alex",getIntent().getStringExtra("webUrl"));
        webView.setWebViewClient(new UrlLoadingWebViewClient());
        // Every "#" becomes "*" and every "htmls" is removed, so "<p>#1 htmlsrule</p>" loads as
        // "<p>*1 rule</p>"; replaceAll takes a regex, but "#" has no special meaning in one.
        String data=getIntent().getStringExtra("webUrl").replaceAll("#","*").replace("htmls","");
        Log.d("alex",data);
        webView.loadDataWithBaseURL("",data,"text/html", "UTF-8", "");

        this.webView.setOnLongClickListener(new ConsumeLongClickListener());
        // setOnLongClickListener makes the view long-clickable, so this call must come after it to
        // take effect.
        webView.setLongClickable(false);
        this.backButton.setOnClickListener(new DisclaimerBackListener(this));

    }
}
