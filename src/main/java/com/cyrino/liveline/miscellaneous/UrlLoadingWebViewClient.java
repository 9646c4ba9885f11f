/*
 * Loads each requested URL in the same WebView and returns true, so navigation stays inside it.
 */
package com.cyrino.liveline.miscellaneous;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading( WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
