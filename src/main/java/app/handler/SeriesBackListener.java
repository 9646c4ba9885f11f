/*
 * Click handler that forwards each click on its view to SeriesActivity.onBackPressed, acting like
 * the system back key.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.SeriesActivity;

public final class SeriesBackListener implements View.OnClickListener {

    public final SeriesActivity activity;

    public SeriesBackListener(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
