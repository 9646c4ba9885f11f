/*
 * Click handler on MoreFragment that opens DisclaimerActivity for the privacy policy, sending
 * "type" as "Privacy Policy" and "webUrl" as the privacy_policy_html string resolved when clicked;
 * the host must be attached, since requireContext throws otherwise.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.R;
import com.cyrino.liveline.activity.DisclaimerActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MoreFragment host;

    public PrivacyPolicyClickListener(MoreFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        host.startActivity(new Intent(host.requireContext(), DisclaimerActivity.class)
                .putExtra("type", "Privacy Policy")
                .putExtra("webUrl", host.getString(R.string.privacy_policy_html)));
    }
}
