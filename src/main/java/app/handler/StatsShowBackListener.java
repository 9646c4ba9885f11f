/*
 * Click handler that forwards every click on its view to StatsShowActivity.onBackPressed, so the
 * view acts like the system back key.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.StatsShowActivity;

public final class StatsShowBackListener implements View.OnClickListener {

    public final StatsShowActivity activity;

    public StatsShowBackListener(StatsShowActivity statsShowActivity) {
        this.activity = statsShowActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
