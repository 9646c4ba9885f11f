/*
 * Feeds a RecyclerView with one card per top batsman, showing the player's name, run total with a
 * " runs" label, how many recent matches the total covers, and a photo. onCreateViewHolder
 * inflates the shared stats row layout and wraps it in a BatsmanViewHolder, which looks up its
 * five child views once. onBindViewHolder then fills those views from the list entry at that
 * position. Photos load through Picasso when the player has an image, and a placeholder background
 * is shown otherwise.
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
import com.cyrino.liveline.espnapi.BestBatsman;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;

public final class BestBatsmanAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Stored as given, not copied, so the row count always follows the size of the caller's list.
     */
    public ArrayList<BestBatsman> batsmen;

    public BestBatsmanAdapter(Context context, ArrayList<BestBatsman> batsmen) {
        this.context = context;
        this.batsmen = batsmen;
    }

    @Override
    public final int getItemCount() {
        return batsmen.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a BatsmanViewHolder.
        BatsmanViewHolder viewHolder = (BatsmanViewHolder) holder;
        BestBatsman batsman = batsmen.get(position);

        // With matches of 5 this reads "Last 5 matches".
        viewHolder.matches.setText("Last "+batsman.matches+" matches");
        viewHolder.name.setText(batsman.player.name);
        viewHolder.runs.setText(String.valueOf(batsman.runs));
       viewHolder. unit.setText(" runs");

        if (batsman.player.image != null){
            // load the player's image into the view
            Picasso.get()
                    .load("https://img1.hscicdn.com/image/upload/f_auto,t_h_100/lsci"+batsman.player.image.getUrl())
                    .into(viewHolder.image,null);
        }else {
            // A recycled view may still have a Picasso load pending or an earlier photo set, so
            // the request is cancelled and the drawable cleared. This keeps the previous player's
            // photo from appearing over the placeholder background.
            viewHolder.image.setBackgroundResource(R.drawable.ic_placeholder);
            Picasso.get().cancelRequest(viewHolder.image);
            viewHolder.image.setImageDrawable(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(context);
        return new BatsmanViewHolder(li.inflate(R.layout.home_stats_adapter,parent,false));
    }

    public final class BatsmanViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;
        public TextView name;
        public TextView runs;
        public TextView unit;
        public TextView matches;

        public BatsmanViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.playerImg);
            name = itemView.findViewById(R.id.playerName);
            runs = itemView.findViewById(R.id.runs);
            // The unit label and the match count use the layout ids named type and cap.
            unit = itemView.findViewById(R.id.type);
            matches = itemView.findViewById(R.id.cap);
        }
    }
}
