/*
 * Runnable that, on each run, builds a new AdLoader over WebViewActivity's adView and calls load
 * on it.
 */
package app.handler;

import com.cyrino.liveline.activity.WebViewActivity;

import app.util.AdLoader;

public final class WebViewRefreshRunnable implements Runnable {

    public final WebViewActivity activity;

    public WebViewRefreshRunnable(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void run() {
        new AdLoader(this.activity.adView).load();
    }
}
