/*
 * Success callback for an app update query. When Play reports an update available and allows the
 * flexible type, it starts the flexible update flow on MainActivity. Otherwise it may show a
 * toast. In both cases it then dismisses the activity's progressDialog.
 */
package app.handler;

import android.content.IntentSender;
import android.widget.Toast;

import com.cyrino.liveline.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class MainUpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;
    public final boolean showNoUpdateMessage;

    public MainUpdateCheckListener(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.showNoUpdateMessage = false;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Both conditions must hold, so an available update that does not allow the flexible type
        // falls through to the else branch.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            try {
                // 43 is the request code, and the flow's result is delivered back to the activity
                // under it.
                this.activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this.activity, 43);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (this.showNoUpdateMessage) {
            Toast.makeText(this.activity, "No updates available", Toast.LENGTH_SHORT).show();
        }
        // This runs after either branch, and also when startUpdateFlowForResult throws, because
        // that exception is caught above.
        this.activity.progressDialog.dismiss();
    }
}
