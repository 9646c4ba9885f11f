/*
 * Shows at most five matches of a series as rows with both team abbreviations, a shortened status
 * line, alternating background colours and both team images, and sends taps to
 * MatchDetailClickListener. A bind reads the match by position from the held list. It sets names
 * and status first, then the listener and the stripe colour, and loads the images last inside a
 * try block, so an image failure leaves the text and listener already in place.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.Match;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;

public final class SeriesTeamsAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Held by reference; only the first five entries are ever bound, as getItemCount caps the
     * count.
     */
    public ArrayList<Match> matches;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SeriesTeamViewHolder seriesTeamViewHolder = (SeriesTeamViewHolder) holder;

        Match match = this.matches.get(position);

        seriesTeamViewHolder.team1Name.setText(match.teams.get(0).team.abbreviation);

        seriesTeamViewHolder.team2Name.setText(match.teams.get(1).team.abbreviation);

        // A start placeholder becomes the fixed "Match yet to begin". Otherwise the text is cut
        // before its first "(", so "Team A won (by 5 runs)" shows "Team A won " with its trailing
        // space. Text without "(" is shown unchanged.
        if(match.statusText.contains("{MATCH_START")){
            seriesTeamViewHolder.statusText.setText("Match yet to begin");
        }
        else if(match.statusText.contains("(")){

            try{
                // indexOf is at least 0 here because the contains check passed, so the substring
                // bounds are in range.
                seriesTeamViewHolder.statusText.setText(match.statusText.substring(0,match.statusText.indexOf("(")));

            }
            catch (Exception e){
                e.getLocalizedMessage();
            }
        }
        else{
            seriesTeamViewHolder.statusText.setText(match.statusText);
        }

        // A new listener is made on each bind, so a recycled row opens the match it now shows, not
        // the one it showed before.
        seriesTeamViewHolder.layout.setOnClickListener(new MatchDetailClickListener(this,match));

        // Even positions get card_bg and odd ones change, striping the list. Both branches set a
        // colour, so a recycled row never keeps its old stripe.
        if (position % 2 == 0){
            seriesTeamViewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.card_bg));
        } else {
            seriesTeamViewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.change));
        }

        try{

            // Each team falls back to the fixed image when it has no image object. Otherwise its
            // url is appended to the host prefix.
            if(match.teams.get(0).team.image == null){
                Picasso.get().load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png").into(seriesTeamViewHolder.team1Image, null);
            }
            else
            {
                Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci" + match.teams.get(0).team.image.url).into(seriesTeamViewHolder.team1Image, null);

            }

            if(match.teams.get(1).team.image == null){
                Picasso.get().load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png").into(seriesTeamViewHolder.team2Image, null);
            }
            else
            {
                Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci" + match.teams.get(1).team.image.url).into(seriesTeamViewHolder.team2Image, null);

            }


        }
        catch (Exception ex){
            Log.d("error", ex.getLocalizedMessage());
        }
    }

    public SeriesTeamsAdapter(Context context, ArrayList<Match> matches) {
        this.context = context;
        this.matches = matches;
    }


    @Override
    public int getItemCount() {
        // Caps the list at five rows: 12 matches still show only the first five, and an empty list
        // shows none.
        return Math.min(matches.size(), 5);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new SeriesTeamViewHolder(LayoutInflater.from(context).inflate(R.layout.sample_series_team, viewGroup, false));
    }

    /**
     * Static nested class, so unlike the recent-matches holder it keeps no reference to the
     * adapter.
     */
    public static final class SeriesTeamViewHolder extends RecyclerView.ViewHolder {

        public ImageView team1Image, team2Image;

        public TextView team1Name, team2Name, statusText;

        public ConstraintLayout layout;

        public SeriesTeamViewHolder(@NonNull View itemView) {
            super(itemView);
            team1Image = itemView.findViewById(R.id.team1Img);
            team2Image = itemView.findViewById(R.id.team2Img);
            team1Name = itemView.findViewById(R.id.team1Name);
            team2Name = itemView.findViewById(R.id.team2Name);
            statusText = itemView.findViewById(R.id.statusText);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
