/*
 * Click handler that forwards every click on its view to DisclaimerActivity.onBackPressed, so the
 * view acts like the system back key.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.DisclaimerActivity;

public final class DisclaimerBackListener implements View.OnClickListener {

    public final DisclaimerActivity activity;

    public DisclaimerBackListener(DisclaimerActivity disclaimerActivity) {
        this.activity = disclaimerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
