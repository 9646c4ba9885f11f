/*
 * Opens a scoreboard for a match clicked in SeriesTeamsAdapter. match.stage picks the screen:
 * "FINISHED" goes to ScoreBoardActivity, and any other stage goes to ScoreBoardLiveActivity. For
 * the live screen, a type of "upcoming" or "live" is worked out from the status fields. Both
 * intents carry ids, names, logo urls and scores, with team 0 as home and team 1 as away, plus
 * short names and the start time.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.ScoreBoardActivity;
import com.cyrino.liveline.activity.ScoreBoardLiveActivity;
import com.cyrino.liveline.espnapi.Match;

public final class MatchDetailClickListener implements View.OnClickListener
{

    public final SeriesTeamsAdapter adapter;
    public final Match match;
    
    public MatchDetailClickListener(SeriesTeamsAdapter seriesTeamsAdapter, Match match){
        adapter=seriesTeamsAdapter;
        this.match=match;
        
    }

    @Override
    public void onClick(View v) {
        // The type is sent only to the live screen; the finished branch always sends "completed".
        String type;

        // Matches that have started are opened as live
        if (match.status.contains("{MATCH_START") || match.status.equals("") || match.statusText == null)
        {
            // This branch is taken when status still holds a "{MATCH_START" placeholder, status is
            // empty, or statusText is null. A null status throws before any of these tests.
            type="upcoming";
        }else if (match.status.equals("Live")){
            type="live";
        }else{
            type="live";
        }

        // Both logos start as the default image and are replaced only for a team that has an
        // image. They are built with the same prefix rule as MatchAdapter.
        String team1Img="https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png";
        String team2Img="https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png";

        if (match.teams.get(0).team.image!=null)
        {
            team1Img="https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci"+match.teams.get(0).team.image.url;

        }

        if (match.teams.get(1).team.image!=null)
        {
            team2Img="https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci"+match.teams.get(1).team.image.url;

        }

        Intent intent;

        // Finished matches open the full scoreboard, all others the live one
        if (match.stage.equals("FINISHED"))
        {
            // The two branches send the same extras but for type, "completed" here, and differ in
            // the target activity.
            intent=new Intent(adapter.context, ScoreBoardActivity.class);
            intent.putExtra("matchId",match.objectId);
            intent.putExtra("seriesId",match.series.objectId);
            intent.putExtra("gameName",match.title);
            intent.putExtra("gameTitle",match.series.name);


            intent.putExtra("homeTeamName",match.teams.get(0).team.name);
            intent.putExtra("awayTeamName",match.teams.get(1).team.name);

            intent.putExtra("homeTeamImg",team1Img);
            intent.putExtra("awayTeamImg",team2Img);
            intent.putExtra("homeTeamScore",match.teams.get(0).score);
            intent.putExtra("awayTeamScore",match.teams.get(1).score);
            intent.putExtra("type","completed");

        }else{
            // The live screen receives the type worked out above, not a fixed value.
            intent=new Intent(adapter.context, ScoreBoardLiveActivity.class);
            intent.putExtra("matchId",match.objectId);
            intent.putExtra("seriesId",match.series.objectId);
            intent.putExtra("gameName",match.title);
            intent.putExtra("gameTitle",match.series.name);


            intent.putExtra("homeTeamName",match.teams.get(0).team.name);
            intent.putExtra("awayTeamName",match.teams.get(1).team.name);

            intent.putExtra("homeTeamImg",team1Img);
            intent.putExtra("awayTeamImg",team2Img);
            intent.putExtra("homeTeamScore",match.teams.get(0).score);
            intent.putExtra("awayTeamScore",match.teams.get(1).score);
            intent.putExtra("type",type);
        }

        // These extras are added after the branch, so both target screens receive them.
        intent.putExtra("homeTeamNameShort",match.teams.get(0).team.abbreviation);
        intent.putExtra("awayTeamNameShort",match.teams.get(1).team.abbreviation);
        // The match start time is passed under the "countdown" key.
        intent.putExtra("countdown",match.startTime);

        adapter.context.startActivity(intent);
    }
}
