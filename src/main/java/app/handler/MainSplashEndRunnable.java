/*
 * Ends the splash on MainActivity by hiding its splash layout and showing its main layout. Because
 * it changes views, it has to run on the main thread.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.MainActivity;

public final class MainSplashEndRunnable implements Runnable {

    public final MainActivity activity;

    public MainSplashEndRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Swaps the splash for the main layout; GONE also frees the splash's layout space.
        this.activity.splashLayout.setVisibility(View.GONE);
        this.activity.mainLayout.setVisibility(View.VISIBLE);
    }
}
