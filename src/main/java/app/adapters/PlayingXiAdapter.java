/*
 * Lists a team's players as tappable cards, one per TeamPlayerEntry, showing long name, playing
 * role and a photo. Each bind attaches a new PlayerInfoClickListener that holds this adapter and
 * the row's entry, so a tap opens that player's details through the adapter's context. Photos load
 * through Picasso from a fixed image-host prefix joined to the player's image path. When the
 * player has no image, a placeholder drawable is shown instead.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.TeamPlayerEntry;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class PlayingXiAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<TeamPlayerEntry> players;
    public PlayingXiAdapter(Context context, ArrayList<TeamPlayerEntry> players) {
        this.context = context;
        this.players = players;
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public PlayingXiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.playing_xi_sample, parent, false);
        return new PlayingXiViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayingXiViewHolder myHolder = (PlayingXiViewHolder) holder;
        final TeamPlayerEntry player = players.get(position);
        myHolder.playerName.setText(player.player.longName);
        myHolder.playerType.setText(player.player.playingRole);
        // setSelected(true) is what lets a TextView run a marquee scroll when its layout sets
        // marquee ellipsizing.
        myHolder.playerType.setSelected(true);
        // Set on every bind so that a recycled card opens the player it now shows, not the one it
        // showed before.
        myHolder.card.setOnClickListener(new PlayerInfoClickListener(this, player));
        try {
            if (player.player.image != null) {
                final String preUrl = "https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci";
                // getUrl's path is joined to the prefix as is, with no separator added.
                final String imageUrl = preUrl+ player.player.image.getUrl();
                RequestCreator request = Picasso.get().load(imageUrl);
                // noFade shows the loaded photo at once instead of fading it in.
                request.noFade();
                // With a null callback, the load's success or failure is not reported back to this
                // adapter.
                request.into(myHolder.playerImage, null);
            }
            else {
                // The else branch matters for recycling: without it, a holder reused for a player
                // with no image would keep the previous player's photo.
                myHolder.playerImage.setImageResource(R.drawable.ic_placeholder);
            }
        }
        catch (Exception e) {
            // Only the image step is inside the try, so name, role and click listener are already
            // set when an image error is logged with the adapter's name prefixed.
            Log.d("jdoe", new StringBuilder("playingxiadapter").append(e.getLocalizedMessage()).toString());
        }
    }

    public final class PlayingXiViewHolder extends RecyclerView.ViewHolder {
        public TextView playerName, playerType;
        public ImageView playerImage;
        public CardView card;
        public PlayingXiViewHolder(View itemView) {
            super(itemView);
            playerImage = itemView.findViewById(R.id.playerImg);
            playerName = itemView.findViewById(R.id.playerName);
            playerType = itemView.findViewById(R.id.playerType);
            card = itemView.findViewById(R.id.cardView);
        }
    }
}
