/*
 * Click handler that makes a view act like the back action on the ScoreBoardActivity it holds.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.ScoreBoardActivity;

public final class ScoreBoardBackClickListener implements View.OnClickListener {

    public final ScoreBoardActivity activity;

    public ScoreBoardBackClickListener(ScoreBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
