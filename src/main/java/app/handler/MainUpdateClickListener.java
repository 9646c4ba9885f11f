/*
 * Click handler that calls completeUpdate on MainActivity's appUpdateManager on each click,
 * finishing the flexible update that MainUpdateCheckListener starts.
 */
package app.handler;

import android.view.View;

import com.cyrino.liveline.activity.MainActivity;

public final class MainUpdateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainUpdateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Installs the downloaded update.
        this.activity.appUpdateManager.completeUpdate();
    }
}
