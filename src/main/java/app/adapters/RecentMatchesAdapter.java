/*
 * Binds each completed match to a row showing its status text and the winning side's team image. A
 * tap on the row's head-to-head area opens the match scoreboard through RecentMatchClickListener.
 * There is one row per entry of the matches list, and the view holder finds the three views it
 * binds once per inflated row.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.Match;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;

public final class RecentMatchesAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Held by reference and read on every bind, so changes to this list appear only after the
     * adapter is notified.
     */
    public ArrayList<Match> matches;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecentMatchViewHolder recentMatchViewHolder = (RecentMatchViewHolder) holder;

        Match match = this.matches.get(position);

        // Set before the try block, so the status text still shows when an image load or the
        // listener step throws.
        recentMatchViewHolder.statusText.setText(match.statusText);

        try{

            // Any winnerTeamId that does not match team 0's id shows team 1's image. A team
            // without an image gets the fixed fallback image the match cards use.
            if(match.winnerTeamId == match.teams.get(0).team.id){
                Picasso.get().load(match.teams.get(0).team.image == null ? "https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png" : "https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci" + match.teams.get(0).team.image.url).into(recentMatchViewHolder.teamImage, null);

            }
            else{
                Picasso.get().load(match.teams.get(1).team.image == null ? "https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png" : "https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci" + match.teams.get(1).team.image.url).into(recentMatchViewHolder.teamImage, null);

            }

            // This sits inside the try, after both image branches, so an exception while loading
            // the image skips setting the listener on this bind.
            recentMatchViewHolder.headToHeadLayout.setOnClickListener(new RecentMatchClickListener(this,match));
        }catch(Exception ex)
        {
            // The exception is only logged. The row keeps whatever was already set before the
            // failing step.
            Log.d("dev",ex.getLocalizedMessage());
        }
    }

    public RecentMatchesAdapter(Context context, ArrayList<Match> matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies its layout params.
        return new RecentMatchViewHolder(LayoutInflater.from(context).inflate(R.layout.sample_recent_matches, viewGroup, false));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. Its views are
     * looked up once here instead of on each bind.
     */
    public final class RecentMatchViewHolder extends RecyclerView.ViewHolder {

        public TextView statusText;
        public ImageView teamImage;
        public LinearLayout headToHeadLayout;

        public RecentMatchViewHolder(@NonNull View itemView) {
            super(itemView);

            statusText = itemView.findViewById(R.id.statusText);
            teamImage = itemView.findViewById(R.id.teamImg);
            headToHeadLayout = itemView.findViewById(R.id.headToHeadLayout);

        }
    }

}
