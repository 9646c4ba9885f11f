/*
 * Feeds a RecyclerView with one card per top bowler, showing the player's name, wicket total with
 * a " Wkts" label, how many recent matches the total covers, and a photo. onCreateViewHolder
 * inflates the same stats row layout the batsman list uses, and BowlerStatsViewHolder caches its
 * views. onBindViewHolder then fills those views from the list entry at that position. Photos load
 * through Picasso when the player has an image, and a placeholder background is shown otherwise.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.BestBowler;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;

public final class BestBowlerAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Kept by reference, so getItemCount always reports the current size of the caller's list.
     */
    public ArrayList<BestBowler> bowlers;

    public BestBowlerAdapter(Context context, ArrayList<BestBowler> bowlers) {
        this.context = context;
        this.bowlers = bowlers;
    }

    @Override
    public final int getItemCount() {
        return bowlers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because onCreateViewHolder only creates BowlerStatsViewHolder instances.
        BowlerStatsViewHolder viewHolder = (BowlerStatsViewHolder) holder;
      BestBowler bowler = bowlers.get(position);

      // A matches value of 3 gives "Last 3 matches".
      viewHolder.matches.setText("Last "+bowler.matches+" matches");
      viewHolder.name.setText(bowler.player.name);
      viewHolder.wickets.setText(String.valueOf(bowler.wickets));
      viewHolder.unit.setText(" Wkts");

        if (bowler.player.image != null){
            // load the player's image into the view
            Picasso.get()
                    .load("https://img1.hscicdn.com/image/upload/f_auto,t_h_100/lsci"+bowler.player.image.getUrl())
                    .into(viewHolder.image,null);
        }else {
            // Cancelling the pending Picasso request and clearing the drawable stop a reused row
            // from showing the previous bowler's photo instead of the placeholder background.
            viewHolder.image.setBackgroundResource(R.drawable.ic_placeholder);
            Picasso.get().cancelRequest(viewHolder.image);
            viewHolder.image.setImageDrawable(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(context);
        return new BowlerStatsViewHolder(li.inflate(R.layout.home_stats_adapter,parent,false));
    }

    public final class BowlerStatsViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;
        public TextView name;
        public TextView wickets;
        public TextView unit;
        public TextView matches;

        public BowlerStatsViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.playerImg);
            name = itemView.findViewById(R.id.playerName);
            // The wicket count goes into the view with id runs, because this adapter shares its
            // row layout with the batsman list.
            wickets = itemView.findViewById(R.id.runs);
            unit = itemView.findViewById(R.id.type);
            matches = itemView.findViewById(R.id.cap);
        }
    }
}
