/*
 * Opens a scoreboard for a tapped upcoming-match row. It picks the finished-match screen when the
 * stage is exactly "FINISHED" and the live screen otherwise. Both launches carry the same extras:
 * ids, titles, team names and abbreviations, image URLs, scores, a type worked out from the status
 * fields, and the start time as "countdown". The Intent is started through the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.ScoreBoardActivity;
import com.cyrino.liveline.activity.ScoreBoardLiveActivity;
import com.cyrino.liveline.espnapi.Match;

public final class UpcomingMatchClickListener implements View.OnClickListener {

    public final UpcomingMatchesAdapter adapter;
    public final Match match;

    public UpcomingMatchClickListener(UpcomingMatchesAdapter adapter, Match match){
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View view) {

        // A status containing the start placeholder, or an empty status, keeps "upcoming". Any
        // other status with a non-null statusText gives "live". The stage plays no part here, and
        // both branches below send the value unchanged.
        String type = "upcoming";
        if (!this.match.status.contains("{MATCH_START")) {
            if (!this.match.status.equals("")) {
                if (this.match.statusText != null) {
                    type = "live";
                }
            }
        }

        // Same image rule as the live listener: the fallback URL unless that team has an image
        // object, and then the host prefix plus its url.
        String homeTeamImage="https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png";
        String awayTeamImage="https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png";
        if(this.match.teams.get(0).team.image!=null) {
            homeTeamImage = new StringBuilder("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci").append(this.match.teams.get(0).team.image.url).toString();
        }
        if(this.match.teams.get(1).team.image!=null) {
            awayTeamImage = new StringBuilder("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci").append(this.match.teams.get(1).team.image.url).toString();
        }

        // equals is called on the stage field, so stage must be non-null. The match is exact and
        // case-sensitive, so "finished" in lower case goes to the live screen.
        if(this.match.stage.equals("FINISHED")) {

            // Only the target class differs between the two branches; every key and value sent is
            // the same.
            this.adapter.context.startActivity(new Intent(this.adapter.context, ScoreBoardActivity.class)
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
                    .putExtra("countdown",this.match.startTime)
            );
        }else{
            // Any stage string other than exactly "FINISHED" lands here and opens the live screen
            // with the same extras.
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
                    .putExtra("countdown",this.match.startTime)
            );
        }


    }
}
