/*
 * Opens the player information screen when a player card is tapped, passing the player's long
 * name, object id and gender as intent extras.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.PlayerInformation;
import com.cyrino.liveline.espnapi.TeamPlayerEntry;

public final class PlayerInfoClickListener implements View.OnClickListener {
    public final PlayingXiAdapter adapter;
    public final TeamPlayerEntry player;
    public PlayerInfoClickListener(PlayingXiAdapter adapter, TeamPlayerEntry player) {
        this.adapter = adapter;
        this.player = player;
    }
    @Override
    public void onClick(View view) {
        // The adapter's context is read at click time, and it both builds the intent and starts
        // the activity.
        Intent intent = new Intent(adapter.context, PlayerInformation.class);
        intent.putExtra("playerName", player.player.longName);
        intent.putExtra("playerId", player.player.objectId);
        intent.putExtra("gender", player.player.gender);
        adapter.context.startActivity(intent);
    }
}
