/*
 * Opens StatListActivity with no extras from a HomeFragment, which supplies the context and
 * startActivity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.StatListActivity;

public final class StatListClickListener implements View.OnClickListener {
    public final HomeFragment host;

    public StatListClickListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.startActivity(new Intent(host.requireContext(), StatListActivity.class));
    }
}
