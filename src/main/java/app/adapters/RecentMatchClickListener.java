/*
 * Opens the finished-match scoreboard for a tapped recent-match row, passing only the match and
 * series ids, with type fixed to "completed"; the Intent is started through the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.ScoreBoardActivity;
import com.cyrino.liveline.espnapi.Match;

public final class RecentMatchClickListener implements View.OnClickListener {

    public final RecentMatchesAdapter adapter;
    public final Match match;

    public RecentMatchClickListener(RecentMatchesAdapter adapter, Match match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View view) {
        // Unlike the live and upcoming listeners, this sends no names, images or scores, so the
        // screen gets just these three extras.
        this.adapter.context.startActivity(
                new Intent(
                        this.adapter.context,
                        ScoreBoardActivity.class
                ).putExtra("matchId", this.match.objectId)
                        .putExtra("seriesId", this.match.series.objectId)
                        .putExtra("type","completed")
        );
    }
}
