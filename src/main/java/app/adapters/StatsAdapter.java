/*
 * Interleaves player stat rows with banner ad rows in one RecyclerView list. getItemViewType marks
 * each position p where (p + 1) is divisible by 9 as an ad, getItemCount adds those ad slots to
 * the stat count, and onBindViewHolder maps a stat position back to its list index. Stat rows get
 * name, stat, match count and player image. Ad rows create a fresh AdLoader on each bind to fill
 * the row's AdView.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.models.StatModel;

import java.util.ArrayList;

import app.util.AdLoader;
import com.squareup.picasso.Picasso;

/**
 * Shows player stats, with a banner ad in every ninth row.
 */

public final class StatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public ArrayList<StatModel> stats;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = holder.getItemViewType();

        // Type 0 is a stat row and type 1 an ad row. The holder's own type is read so the cast
        // below matches what onCreateViewHolder built.
        if (viewType == 0) {
            // Subtracts the ad rows above this position to find the stat index. position / 9 is
            // integer division. Position 9 gives 9 - 1 = stat 8, since position 8 is an ad.
            int statIndex = position - position / 9;
            StatViewHolder statViewHolder = (StatViewHolder) holder;
            StatModel stat = this.stats.get(statIndex);

            statViewHolder.playerName.setText(stat.getPlayerName());
            statViewHolder.stats.setText(stat.getStat());
            statViewHolder.matchesCount.setText(stat.getMatches());

            // noFade shows the loaded image at once, without Picasso's fade-in.
            Picasso.get().load(stat.getImage()).noFade().into(statViewHolder.playerImage, null);

        } else if (viewType == 1) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // A new loader is made on each bind, so an ad row that scrolls back into view loads
            // again.
            AdLoader adLoader = new AdLoader(adViewHolder.adView);
            adLoader.load();
        }

    }

    public StatsAdapter(Context context, ArrayList<StatModel> stats) {
        this.context = context;
        this.stats = stats;
    }


    @Override
    public int getItemCount() {
        int size=stats.size();
        // An empty list stays at 0. Nine stats give 9 + 8/8 = 10 rows with the ad at position 8,
        // while eight stats give 8 + 7/8 = 8 with no ad, so the last row is never an ad.
        if(size>0)
        {
            // one ad row after every eight stat rows
            size=stats.size() + (stats.size() - 1) / 8;
        }
        return  size;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // Positions 8, 17, 26 and so on become ads; every other position is a stat.
        if (((position + 1) % 9) == 0) {
            viewType = 1;
        }

        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder stays null for any type other than 0 or 1; getItemViewType returns only those
        // two.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            holder = new StatViewHolder(LayoutInflater.from(context).inflate(R.layout.stats_sample, parent, false));
        } else if (viewType == 1) {
            holder = new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.banner_ads_layout, parent, false));
        }
        return holder;
    }

    public final class StatViewHolder extends RecyclerView.ViewHolder {

        public ImageView playerImage;

        public TextView matchesCount, playerName, stats;

        public StatViewHolder(@NonNull View itemView) {
            super(itemView);

            playerImage = itemView.findViewById(R.id.playerImg);
            playerName = itemView.findViewById(R.id.playerName);
            stats = itemView.findViewById(R.id.stats);
            matchesCount = itemView.findViewById(R.id.noOfMatches);
        }
    }

    /**
     * Holds the banner view that a fresh AdLoader fills on each bind.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdView adView;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.adView);
        }

    }

}
