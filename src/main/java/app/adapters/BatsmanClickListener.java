/*
 * Opens the PlayerInformation screen for the batsman bound to a tapped card. It passes the
 * player's long name, object id and gender as extras and starts the screen from the adapter's
 * context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.PlayerInformation;
import com.cyrino.liveline.espnapi.Batsman;

public final class BatsmanClickListener implements View.OnClickListener {
    public final BatsmanAdapter adapter;
    public final Batsman batsman;

    public BatsmanClickListener(BatsmanAdapter adapter, Batsman batsman) {
        this.adapter = adapter;
        this.batsman = batsman;
    }

    @Override
    public void onClick(View view) {
        this.adapter.context.startActivity(new Intent(this.adapter.context, PlayerInformation.class).putExtra("playerName", this.batsman.player.longName)
                .putExtra("playerId", this.batsman.player.objectId)
                .putExtra("gender",this.batsman.player.gender)
        );
    }
}
