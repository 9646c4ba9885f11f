/*
 * Click handler for a match row that is not finished; it opens the live score screen. It picks
 * "upcoming" or "live" from the match status fields. It passes the match and series ids, match
 * title, series name and start time as intent extras.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.ScoreBoardLiveActivity;
import com.cyrino.liveline.espnapi.Match;

/**
 * Sends the same extras as FinishedMatchClickListener, but for type, and opens ScoreBoardLiveActivity.
 * MatchListAdapter uses it for every stage other than "FINISHED".
 */
public final class UnfinishedMatchClickListener implements View.OnClickListener {
    public final MatchListAdapter adapter;
    public final Match match;

    public UnfinishedMatchClickListener(MatchListAdapter adapter, Match match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View view) {
        // Same type rule as LiveMatchClickListener: "live" once status is set and past the start
        // token, otherwise "upcoming".
        String type = match.status.contains("{MATCH_START") || match.status.equals("") || match.statusText == null ? "upcoming" : "live";
        // Example: status "" gives "upcoming" whatever statusText holds, while status "Stumps"
        // with a non-null statusText gives "live". A null status throws out of onClick before any
        // activity starts.
        adapter.context.startActivity(new Intent(adapter.context, ScoreBoardLiveActivity.class).putExtra("matchId", match.objectId).putExtra("seriesId", match.series.objectId)
                .putExtra("gameName",match.title)
                .putExtra("gameTitle",match.series.name)
                .putExtra("countdown",match.startTime).putExtra("type",type));
    }
}
