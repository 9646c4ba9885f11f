/*
 * Click handler that gives a view the same effect as the back action on the SquadActivity it
 * holds.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.SquadActivity;

public final class SquadBackClickListener implements View.OnClickListener {

    public final SquadActivity activity;

    public SquadBackClickListener(SquadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
