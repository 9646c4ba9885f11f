/*
 * Launches the live scoreboard screen when a match row is tapped, packing the match's ids, titles,
 * team names, abbreviations, scores, images and start time into Intent extras. The status fields
 * decide the "type" extra, and each team's image object decides its image URL. The Intent is built
 * and started through the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.ScoreBoardLiveActivity;
import com.cyrino.liveline.espnapi.Match;

/**
 * Opens ScoreBoardLiveActivity for a row of LiveMatchAdapter, whatever the match stage. The adapter
 * supplies only the context.
 */
public final class LiveMatchClickListener implements View.OnClickListener {

    public final LiveMatchAdapter adapter;
    public final Match match;

    public LiveMatchClickListener(LiveMatchAdapter adapter, Match match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View view) {

        // type stays "upcoming" unless all three checks pass. The status must not contain the
        // start placeholder, must be non-empty, and statusText must be non-null. A status of ""
        // therefore stays "upcoming" even when statusText is set.
        String type = "upcoming";
        if (!this.match.status.contains("{MATCH_START")) {
            if (!this.match.status.equals("")) {
                if (this.match.statusText != null) {
                    type = "live";
                }
            }
        }

        // Both images start as the shared fallback URL. One is replaced only when that team has an
        // image object, and then the team's image url is appended to the fixed host prefix.
        String homeTeamImage = "https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png";
        String awayTeamImage = "https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png";
        // Index 0 is treated as the home team and index 1 as the away team throughout, so the
        // match needs at least two entries in teams.
        if (this.match.teams.get(0).team.image != null) {
            homeTeamImage = new StringBuilder("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci").append(this.match.teams.get(0).team.image.url).toString();
        }
        if (this.match.teams.get(1).team.image != null) {
            awayTeamImage = new StringBuilder("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci").append(this.match.teams.get(1).team.image.url).toString();
        }

        // The receiving activity can read these values only by these key strings, so renaming a
        // key here changes what it finds. The start time goes out under "countdown".
        this.adapter.context.startActivity(new Intent(this.adapter.context, ScoreBoardLiveActivity.class)
                .putExtra("matchId", this.match.objectId)
                .putExtra("seriesId", this.match.series.objectId)
                .putExtra("gameName", this.match.title)
                .putExtra("gameTitle", this.match.series.name)
                .putExtra("homeTeamName", this.match.teams.get(0).team.name)
                .putExtra("awayTeamName", this.match.teams.get(1).team.name)
                .putExtra("homeTeamImg", homeTeamImage)
                .putExtra("awayTeamImg", awayTeamImage)
                .putExtra("homeTeamScore", this.match.teams.get(0).score)
                .putExtra("awayTeamScore", this.match.teams.get(1).score)
                .putExtra("type", type)
                .putExtra("homeTeamNameShort", this.match.teams.get(0).team.abbreviation)
                .putExtra("awayTeamNameShort", this.match.teams.get(1).team.abbreviation)
                .putExtra("countdown", this.match.startTime)
                );

    }
}
