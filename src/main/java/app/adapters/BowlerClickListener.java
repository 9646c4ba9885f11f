/*
 * Opens the player profile screen for one bowler when its card is tapped, passing the player's
 * long name, object id and gender as intent extras. The adapter is used only to reach its context,
 * which builds and starts the intent.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.PlayerInformation;
import com.cyrino.liveline.espnapi.Bowler;

public final class BowlerClickListener implements View.OnClickListener{

    public final BowlerAdapter adapter;

    public final Bowler bowler;

    public BowlerClickListener(BowlerAdapter adapter, Bowler bowler) {
        this.adapter = adapter;
        this.bowler = bowler;
    }


    @Override
    public final void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context,PlayerInformation.class)
        .putExtra("playerName",bowler.player.longName)
        .putExtra("playerId",bowler.player.objectId)
        .putExtra("gender",bowler.player.gender));
    }
}
