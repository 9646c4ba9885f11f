/*
 * Runnable that, each time it runs, builds a new AdLoader over PlayerInformation's adView and
 * calls load on it.
 */
package app.handler;

import com.cyrino.liveline.activity.PlayerInformation;

import app.util.AdLoader;

public final class PlayerInfoRefreshRunnable implements Runnable {

    public final PlayerInformation activity;

    public PlayerInfoRefreshRunnable(PlayerInformation playerInformation) {
        this.activity = playerInformation;
    }

    @Override
    public final void run() {
        new AdLoader(this.activity.adView).load();
    }
}
