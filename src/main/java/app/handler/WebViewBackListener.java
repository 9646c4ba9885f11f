/*
 * Click handler that forwards every click on its view to WebViewActivity.onBackPressed, so the
 * view acts like the system back key.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.WebViewActivity;

public final class WebViewBackListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public WebViewBackListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
