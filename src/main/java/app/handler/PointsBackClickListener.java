/*
 * Click handler that gives a view the same effect as the back action on the PointsActivity it
 * holds.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.PointsActivity;

public final class PointsBackClickListener implements View.OnClickListener {

    public final PointsActivity activity;

    public PointsBackClickListener(PointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
