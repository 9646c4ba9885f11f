/*
 * Opens ScoreBoardActivity for a match whose card MatchListAdapter binds with stage "FINISHED",
 * starting it from that adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.ScoreBoardActivity;
import com.cyrino.liveline.espnapi.Match;

public final class FinishedMatchClickListener implements View.OnClickListener {
    public final MatchListAdapter adapter;
    public final Match match;

    public FinishedMatchClickListener(MatchListAdapter adapter, Match match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View view) {
        // type "completed", as the other listeners that open ScoreBoardActivity send.
        this.adapter.context.startActivity(new Intent(this.adapter.context, ScoreBoardActivity.class).putExtra("matchId", this.match.objectId).putExtra("seriesId", this.match.series.objectId)
                .putExtra("gameName",this.match.title)
                .putExtra("gameTitle",this.match.series.name)
                .putExtra("countdown",this.match.startTime).putExtra("type","completed"));
    }
}
