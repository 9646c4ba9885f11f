/*
 * Click handler that forwards every click on its view to PlayerInformation.onBackPressed, so the
 * view acts like the system back key.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.PlayerInformation;

public final class PlayerInfoBackListener implements View.OnClickListener {

    public final PlayerInformation activity;

    public PlayerInfoBackListener(PlayerInformation playerInformation) {
        this.activity = playerInformation;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
