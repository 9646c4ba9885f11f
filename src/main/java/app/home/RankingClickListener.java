/*
 * One click handler class serves several ranking buttons: each instance is built with its own type
 * string and passes it unchanged to RankingActivity as the "type" extra, so a new list needs only
 * a new instance.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.RankingActivity;

public final class RankingClickListener implements View.OnClickListener {
    public final MoreFragment host;
    public final String type;

    public RankingClickListener(MoreFragment host, String type) {
        this.host = host;
        this.type = type;
    }

    /**
     * Opens the ICC rankings of one kind: "Team", "Batsman", "Bowler" or "All Rounder".
     */
    @Override
    public final void onClick(View v) {
        host.startActivity(new Intent(host.requireContext(), RankingActivity.class)
                .putExtra("type", type));
    }
}
