/*
 * Click handler that forwards every click on its view to TrendingSeries.onBackPressed, so the view
 * acts like the system back key.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.TrendingSeries;

public final class TrendingSeriesBackListener implements View.OnClickListener {

    public final TrendingSeries activity;

    public TrendingSeriesBackListener(TrendingSeries trendingSeries) {
        this.activity = trendingSeries;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
