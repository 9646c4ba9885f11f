/*
 * Click handler for the live score screen's back button that hands the tap to the activity it was
 * built with.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.ScoreBoardLiveActivity;

public final class ScoreBoardLiveBackListener implements View.OnClickListener {

    public final ScoreBoardLiveActivity activity;

    /**
     * Keeps the activity for as long as the listener lives.
     */
    public ScoreBoardLiveBackListener(ScoreBoardLiveActivity scoreBoardLiveActivity) {
        this.activity = scoreBoardLiveActivity;
    }

    @Override
    public final void onClick(View view) {
        // The on-screen back button goes through the activity's back handling, like the system
        // back key.
        activity.onBackPressed();
    }
}
