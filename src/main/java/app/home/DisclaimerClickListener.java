/*
 * Click handler that opens DisclaimerActivity with "type" fixed to "Disclaimer" and "webUrl" taken
 * from the disclaimer_html resource, looked up at click time so it follows the current locale;
 * PrivacyPolicyClickListener repeats this shape with its own values.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.R;
import com.cyrino.liveline.activity.DisclaimerActivity;

public final class DisclaimerClickListener implements View.OnClickListener {
    public final MoreFragment host;

    public DisclaimerClickListener(MoreFragment host) {
        this.host = host;
    }

    /**
     * DisclaimerActivity shows "type" as its title and loads "webUrl" as the page's HTML.
     */
    @Override
    public final void onClick(View v) {
        host.startActivity(new Intent(host.requireContext(), DisclaimerActivity.class)
                .putExtra("type", "Disclaimer")
                .putExtra("webUrl", host.getString(R.string.disclaimer_html)));
    }
}
