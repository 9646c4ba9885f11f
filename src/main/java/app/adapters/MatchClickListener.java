/*
 * Opens ScoreBoardActivity for the match whose card was clicked. It passes the match and series
 * ids, with the type fixed to "completed". The adapter's context is used both to build the intent
 * and to start the activity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.ScoreBoardActivity;
import com.cyrino.liveline.espnapi.Match;

public final class MatchClickListener implements View.OnClickListener
{

    public final MatchAdapter adapter;
    public final Match match;

    public MatchClickListener(MatchAdapter matchAdapter, Match match){
        adapter=matchAdapter;
        this.match=match;

    }


    @Override
    public void onClick(View v)
    {



        Intent intent=new Intent(adapter.context,ScoreBoardActivity.class);
        // The receiving screen reads these under the keys "matchId", "seriesId" and "type".
        intent.putExtra("matchId",match.objectId);
        intent.putExtra("seriesId",match.series.objectId);
        intent.putExtra("type","completed");





        adapter.context.startActivity(intent);
    }
}
