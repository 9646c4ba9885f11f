/*
 * Fills a RecyclerView of match cards from a shared list of Match objects. onCreateViewHolder
 * inflates a card, and LiveMatchViewHolder looks up its views once. onBindViewHolder then writes
 * the team names, title, status line, scores, team logos and status row from the match at that
 * position. It also installs a LiveMatchClickListener holding the adapter and the match. Binding
 * runs inside nested try blocks, so bad data ends only part of a bind and is logged rather than
 * thrown.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.Match;

import java.util.List;

import com.squareup.picasso.Picasso;

/**
 * Binds Match items to sample_home_matches cards. Every bound card gets a LiveMatchClickListener,
 * whatever the match stage.
 */
public final class LiveMatchAdapter extends RecyclerView.Adapter {
    /**
     * Public, so code holding the adapter can read or replace the list. getItemCount and every
     * bind read it directly, so the adapter must be notified after any change.
     */
    public List<Match> matches;
    /**
     * Supplies the LayoutInflater for new cards.
     */
    public Context context;

    /**
     * Holds the views of one card, found once at creation so that later binds do not search the
     * layout again.
     */
    public final class LiveMatchViewHolder extends RecyclerView.ViewHolder {
        public TextView homeTeamNameView;
        public TextView homeTeamOversView;
        public TextView homeTeamScoreView;
        public ImageView homeTeamImageView;
        public TextView awayTeamNameView;
        public TextView awayTeamOversView;
        public TextView awayTeamScoreView;
        public ImageView awayTeamImageView;
        public TextView matchStatusView;
        public TextView matchTitleView;
        public TextView statusTextView;
        public TextView matchDateView;
        public CardView cardView;
        public LinearLayout statusLayout;


        /**
         * Every id must exist in sample_home_matches. A missing one leaves its field null, and the
         * bind that uses it throws into a catch.
         */
        public LiveMatchViewHolder(@NonNull View itemView) {
            super(itemView);
            matchTitleView= itemView.findViewById(R.id.matchTitle);
            matchDateView= itemView.findViewById(R.id.matchDate);
            homeTeamNameView = itemView.findViewById(R.id.homeTeamName);
            awayTeamNameView = itemView.findViewById(R.id.awayTeamName);
            homeTeamScoreView = itemView.findViewById(R.id.homeTeamScore);
            awayTeamScoreView = itemView.findViewById(R.id.awayTeamScore);
            homeTeamOversView = itemView.findViewById(R.id.homeTeamOvers);
            awayTeamOversView = itemView.findViewById(R.id.awayTeamOvers);
            matchStatusView = itemView.findViewById(R.id.matchStatus);
            homeTeamImageView = itemView.findViewById(R.id.homeTeamImg);
            statusTextView = itemView.findViewById(R.id.statusText);
            awayTeamImageView = itemView.findViewById(R.id.awayTeamImg);
            cardView = itemView.findViewById(R.id.cardView);
            statusLayout = itemView.findViewById(R.id.statusLayout);


        }
    }

    /**
     * The list is kept by reference, not copied. Changes made to it later show only after the
     * adapter is notified.
     */
    public LiveMatchAdapter(Context context, List matches) {
        this.context = context;
        this.matches = matches;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to its parent itself. The
        // parent is still passed so the card's layout params come from it.
        return new LiveMatchViewHolder(LayoutInflater.from(this.context).inflate(R.layout.sample_home_matches, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates LiveMatchViewHolder.
        LiveMatchViewHolder matchHolder = (LiveMatchViewHolder)holder;
        // Any exception here is logged and ends this bind. The views not yet set keep whatever a
        // recycled card last showed.
        try {
            // A position past the list's end throws here and is caught below, leaving the card as
            // it was.
            Match match = matches.get(position);

            // teams must hold at least two entries. Index 0 is shown as home and index 1 as away.
            matchHolder.awayTeamNameView.setText(String.valueOf(match.teams.get(1).getTeam().abbreviation));
            // As with the away name, String.valueOf shows a null abbreviation as the text "null"
            // instead of throwing.
            matchHolder.homeTeamNameView.setText(String.valueOf(match.teams.get(0).getTeam().abbreviation));
            // The date view is given the match title, not a date.
            matchHolder.matchDateView.setText(match.title);
            // An empty title shows the series name alone, so no trailing ", " appears. A null
            // title throws into the outer catch.
            if (!match.title.equals("")) {
                matchHolder.matchTitleView.setText(match.series.name + ", " + match.title);
            } else {
                matchHolder.matchTitleView.setText(match.series.name);
            }
            // Selection is what lets a marquee-ellipsized TextView scroll.
            matchHolder.matchStatusView.setSelected(true);
            // Order matters: a statusText holding "{MATCH_START" wins over the "}" test on status.
            // A null statusText is a match not yet begun, as LiveMatchClickListener treats it.
            if (match.statusText == null || match.statusText.contains("{MATCH_START")) {
                // Status is not read on this branch, so it may even be null here.
                matchHolder.matchStatusView.setText("Match yet to begin");
            } else if(match.status.contains("}")){
                // Reached only when statusText is set and free of "{MATCH_START". A null status
                // throws at this test into the outer catch.
                matchHolder.matchStatusView.setText(match.statusText );
            }else {
                // Example: status "Live" and statusText "Needs 20 runs" show "Live | Needs 20
                // runs".
                matchHolder.matchStatusView.setText(match.status + " | " + match.statusText);
            }

            // The overs view is cleared when a score exists, so a recycled card does not keep "Yet
            // to bat.".
            if (match.teams.get(0).score != null) {
                // String.valueOf shows the score through its string form, whatever its type.
                matchHolder.homeTeamScoreView.setText(String.valueOf(match.teams.get(0).score));
                matchHolder.homeTeamOversView.setText("");
            } else {
                matchHolder.homeTeamOversView.setText("Yet to bat.");
                matchHolder.homeTeamScoreView.setText("-/-");
            }
            if (match.teams.get(1).score != null) {
                matchHolder.awayTeamScoreView.setText(String.valueOf(match.teams.get(1).score));
                matchHolder.awayTeamOversView.setText("");
            } else {
                matchHolder.awayTeamOversView.setText("Yet to bat.");
                matchHolder.awayTeamScoreView.setText("-/-");
            }
            // This has its own catch so that a null team or image failure still lets the status
            // row and the click listener below be set.
            try{

                // A null team throws here. Both logos share this try, so a failure on the home
                // side also skips the away logo.
                if (match.teams.get(0).team.image==null)
                {
                    // A null image loads a fixed fallback URL. Otherwise image.url is appended to
                    // a fixed prefix.
                    Picasso.get().load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png").into(matchHolder.homeTeamImageView, null);
                }else {
                    Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci"+match.teams.get(0).team.image.url).into(matchHolder.homeTeamImageView, null);
                }

                if (match.teams.get(1).team.image==null)
                {
                    Picasso.get().load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png").into(matchHolder.awayTeamImageView, null);
                }else {
                    Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci"+match.teams.get(1).team.image.url).into(matchHolder.awayTeamImageView, null);
                }
            }catch (Exception e)
            {
                Log.d("error",e.getLocalizedMessage());
            }

            // This tests status, whereas the match-status line above tested statusText. The row is
            // hidden only when status contains "MATCH_START".
            try {
                // A null status throws here. The inner catch then skips the listener below, so a
                // recycled card keeps the listener of the match it showed before.
                if(!match.status.contains("MATCH_START")){
                    matchHolder.statusLayout.setVisibility(View.VISIBLE);
                    matchHolder.statusTextView.setText(match.status);
                }else {
                    matchHolder.statusLayout.setVisibility(View.GONE);
                }
                // Each bind installs a new listener holding this match, replacing the one left on
                // a recycled card.
                matchHolder.cardView.setOnClickListener(new LiveMatchClickListener(this, match));
            } catch (Exception e) {
                Log.d("error",e.getLocalizedMessage());
            }



        } catch (Exception e) {
            // Outer catch for whatever the inner blocks did not cover, such as null fields or a
            // teams list shorter than two.
            Log.d("error",e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so a null list throws here.
        return matches.size();
    }
}
