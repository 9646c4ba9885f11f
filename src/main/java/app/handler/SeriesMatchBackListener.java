/*
 * Click handler that forwards every click on its view to SeriesMatchShowActivity.onBackPressed, so
 * the view behaves like the system back key.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.SeriesMatchShowActivity;

public final class SeriesMatchBackListener implements View.OnClickListener {

    public final SeriesMatchShowActivity activity;

    public SeriesMatchBackListener(SeriesMatchShowActivity seriesMatchShowActivity) {
        this.activity = seriesMatchShowActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
