package app.handler;

import android.content.IntentSender;
import android.widget.Toast;

import com.cyrino.liveline.activity.MainActivity;

public final class MainUpdateCheckListener implements i6.b_2 {

    public final MainActivity activity;
    public final boolean showNoUpdateMessage;

    public MainUpdateCheckListener(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.showNoUpdateMessage = false;
    }

    @Override
    public final void b(Object info) {
        z5.a_2 appUpdateInfo = (z5.a_2) info;
        // Both conditions must hold before the update flow starts.
        if (appUpdateInfo.a == 2 &&
                (appUpdateInfo.a(z5.c_2.c()) != null)
        ) {
            try {
                this.activity.appUpdateManager.startUpdateFlow(appUpdateInfo, this.activity);
            } catch (IntentSender.SendIntentException e) {
                // A failure to launch is only printed; the dialog below is still dismissed.
                e.printStackTrace();
            }
        } else if (this.showNoUpdateMessage) {
            Toast.makeText(this.activity, (CharSequence) "No updates available", Toast.LENGTH_SHORT).show();
        }
        // Runs on every path, so progressDialog always closes once a result arrives.
        this.activity.progressDialog.dismiss();
    }
}
