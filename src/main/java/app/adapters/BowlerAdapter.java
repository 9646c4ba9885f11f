/*
 * Lists the bowlers of a live innings in a RecyclerView, one card each with name, overs, runs
 * conceded, wickets, economy and photo. onCreateViewHolder inflates the live bowler row, and
 * BowlerViewHolder caches its views. onBindViewHolder fills those views from the list and gives
 * the card a BowlerClickListener that opens that bowler's profile. The first list entry is marked
 * with an asterisk after its name. Any exception during binding is logged and leaves the row
 * partly bound.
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
import com.cyrino.liveline.espnapi.Bowler;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class BowlerAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Bowler> bowlers;

    public BowlerAdapter(Context context, ArrayList<Bowler> bowlers) {
        this.context = context;
        this.bowlers = bowlers;
    }

    @Override
    public final int getItemCount() {
        return bowlers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BowlerViewHolder viewHolder = (BowlerViewHolder) holder;
        // Everything after the cast runs inside the try. A null field, such as a missing player or
        // mobileName, ends the bind at that step and logs it under devtag, and the views not yet
        // set keep their old values.
        try {


            Bowler bowler = bowlers.get(position);

            // Row 0 gets a trailing asterisk. In every row the mobileName is used when it is not
            // empty, and an empty mobileName falls back to the full name.
            if (position == 0){
                if (!bowler.player.mobileName.equals("")){
                    viewHolder.name.setText(bowler.player.mobileName+"*");
                }else{
                    viewHolder.name.setText(bowler.player.name+"*");
                }
            }else {
                if (!bowler.player.mobileName.equals("")){
                    viewHolder.name.setText(bowler.player.mobileName);
                }else{
                    viewHolder.name.setText(bowler.player.name);
                }
            }

            viewHolder.runs.setText(String.valueOf(bowler.conceded));
            viewHolder.wickets.setText(String.valueOf(bowler.wickets));
            viewHolder.economy.setText(String.valueOf(bowler.economy));
            viewHolder.overs.setText(String.valueOf(bowler.overs));

            // Selecting a TextView is what lets marquee ellipsizing scroll, so long values can
            // move when the layout uses it.
            viewHolder.wickets.setSelected(true);
            viewHolder.name.setSelected(true);
            viewHolder.economy.setSelected(true);
            viewHolder.overs.setSelected(true);
            viewHolder.runs.setSelected(true);

            // A bowler without an image shows the placeholder resource directly in the image view.
            if (bowler.player.image == null){
                viewHolder.image.setImageResource(R.drawable.ic_placeholder);
            }else {
                // load the player's image into the view
                RequestCreator request = Picasso.get()
                        .load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci"+bowler.player.image.getUrl());
                // noFade skips Picasso's fade-in, so the photo appears at once when a row is
                // rebound.
                request.noFade();
                request.into(viewHolder.image,null);
            }

            // A new listener is made on each bind, so a recycled card opens the bowler it shows
            // now and not the one it held before.
            viewHolder.card.setOnClickListener(new BowlerClickListener(this,bowler));

        }catch (Exception e){
            Log.d("devtag","bowler"+e.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BowlerViewHolder(LayoutInflater.from(context).inflate(R.layout.sample_live_bowler,parent,false));
    }

    public final class BowlerViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;

        public TextView name;

        public TextView overs;

        public TextView runs;

        public TextView wickets;

        public TextView economy;

        public CardView card;

        public BowlerViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.playerImg);
            name = itemView.findViewById(R.id.liveBowlerName);
            overs = itemView.findViewById(R.id.overs);
            runs = itemView.findViewById(R.id.runsConceded);
            wickets = itemView.findViewById(R.id.wicketsTaken);
            economy = itemView.findViewById(R.id.economyRate);
            card = itemView.findViewById(R.id.cardView);
        }
    }
}
