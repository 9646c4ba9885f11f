/*
 * Shows a list of batsmen in a RecyclerView, one card per entry, with name, runs, balls faced,
 * fours, sixes, strike rate and a player image. onCreateViewHolder inflates a card and caches its
 * child views in a BatsmanViewHolder. onBindViewHolder fills those views from the list entry at
 * the row's position and attaches a BatsmanClickListener that opens that player's details. The
 * adapter keeps the list and context it was given, and the click listener reads that same context
 * to start its activity.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.Batsman;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class BatsmanAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied. The row count and each bind read it directly, so changes to
     * it show once the adapter is notified.
     */
    public ArrayList<Batsman> batsmen;
    public Context context;

    /**
     * Looks up each child view once per inflated card, so binding, which runs again whenever a
     * card is recycled, only has to set values.
     */
    public final class BatsmanViewHolder extends RecyclerView.ViewHolder {
        public TextView ballFacedView;
        public CardView cardView;
        public TextView liveBatsmanNameView;
        public TextView noOfFoursView;
        public TextView noOfSixesView;
        public ImageView playerImageView;
        public TextView runsScoredView;
        public TextView strikeRateView;

        public BatsmanViewHolder(@NonNull View view) {
            super(view);
            this.liveBatsmanNameView = view.findViewById(R.id.liveBatsmanName);
            this.runsScoredView = view.findViewById(R.id.runsScored);
            this.ballFacedView = view.findViewById(R.id.ballFaced);
            this.noOfSixesView = view.findViewById(R.id.noOfSixes);
            this.noOfFoursView = view.findViewById(R.id.noOfFours);
            this.strikeRateView = view.findViewById(R.id.strikeRate);
            this.playerImageView = view.findViewById(R.id.playerImg);
            this.cardView = view.findViewById(R.id.cardView);
        }
    }

    public BatsmanAdapter(Context context, ArrayList<Batsman> batsmen) {
        this.context = context;
        this.batsmen = batsmen;
    }

   
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new BatsmanViewHolder(LayoutInflater.from(this.context).inflate(R.layout.sample_live_batter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BatsmanViewHolder batsmanViewHolder = (BatsmanViewHolder) viewHolder;
        // Any exception while binding, such as one from a null player, stops filling this row and
        // is only logged.
        try {
            Batsman batsman = this.batsmen.get(position);
            Log.d("alex",String.valueOf(position));
            // the first batsman is marked with an asterisk
            if (position == 0) {
                if (!batsman.player.mobileName.equals("")) {
                    batsmanViewHolder.liveBatsmanNameView.setText(batsman.player.mobileName + "*");
                } else {
                    batsmanViewHolder.liveBatsmanNameView.setText(batsman.player.name + "*");
                }
            } else if (!batsman.player.mobileName.equals("")) {
                batsmanViewHolder.liveBatsmanNameView.setText(batsman.player.mobileName);
            } else {
                batsmanViewHolder.liveBatsmanNameView.setText(batsman.player.name);
            }
            // Balls are wrapped in parentheses with a leading space, so 23 balls shows as " (23)".
            batsmanViewHolder.ballFacedView.setText(" (" + batsman.getBalls() + ")");
            batsmanViewHolder.noOfFoursView.setText(String.valueOf(batsman.fours));
            batsmanViewHolder.noOfSixesView.setText(String.valueOf(batsman.sixes));
            batsmanViewHolder.strikeRateView.setText(String.valueOf(batsman.strikerate));
            batsmanViewHolder.runsScoredView.setText(String.valueOf(batsman.runs));
            // The selected state is what lets a TextView set to marquee ellipsizing scroll its
            // text. Without it, long values stay clipped.
            batsmanViewHolder.ballFacedView.setSelected(true);
            batsmanViewHolder.noOfSixesView.setSelected(true);
            batsmanViewHolder.noOfFoursView.setSelected(true);
            batsmanViewHolder.strikeRateView.setSelected(true);
            batsmanViewHolder.runsScoredView.setSelected(true);
            // Without an image reference the bundled placeholder is shown. Otherwise Picasso
            // fetches the image path appended to a fixed base address, with the fade-in turned off
            // and no completion callback.
            if (batsman.player.image == null) {
                batsmanViewHolder.playerImageView.setImageResource(R.drawable.ic_placeholder);
            } else {
                RequestCreator load = Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci" + batsman.player.image.getUrl());
                load.noFade();
                load.into(batsmanViewHolder.playerImageView, null);
            }
            // A new listener is made on each bind and captures this row's batsman, so a recycled
            // card never opens the player it showed before.
            batsmanViewHolder.cardView.setOnClickListener(new BatsmanClickListener(this, batsman));
        } catch (Exception e) {
            Log.d("alex","batsman"+e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return this.batsmen.size();
    }
}
