/*
 * Binds match cards in a RecyclerView: team abbreviations, scores, logos, a status line, the
 * series and match title, and the start date and time. Each bind reads the match at the row's
 * position, treating teams entry 0 as home and entry 1 as away. It picks a click listener by the
 * match stage, either FinishedMatchClickListener or UnfinishedMatchClickListener, and both start
 * screens from this adapter's context. Views are cached once per card in MatchListViewHolder and
 * refilled on every bind, so each score branch that shows a value also resets the paired view.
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

import app.util.TimeConverter;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Like LiveMatchAdapter, but the click target depends on stage, and the date and status rows show the
 * formatted start time.
 */
public final class MatchListAdapter extends RecyclerView.Adapter {
  /**
   * Kept by reference. getItemCount and each bind read it directly.
   */
  public List<Match> matches;
    public Context context;

    /**
     * Caches the card's child views, found once per inflation.
     */
    public final class MatchListViewHolder extends RecyclerView.ViewHolder {
        public TextView awayTeamNameView;
        public TextView awayTeamOversView;
        public TextView awayTeamScoreView;
        public ImageView awayTeamImageView;
        public TextView homeTeamNameView;
        public TextView homeTeamOversView;
        public TextView homeTeamScoreView;
        public ImageView homeTeamImageView;
        public TextView matchStatusView;
        public TextView matchTitleView;
        public TextView statusTextView;
        public TextView matchDateView;
        public CardView cardView;
        public LinearLayout statusLayout;


        public MatchListViewHolder(@NonNull View itemView) {
            super(itemView);
            matchTitleView= itemView.findViewById(R.id.matchTitle);
            homeTeamNameView = itemView.findViewById(R.id.homeTeamName);
            awayTeamNameView = itemView.findViewById(R.id.awayTeamName);
            homeTeamScoreView = itemView.findViewById(R.id.homeTeamScore);
            awayTeamScoreView = itemView.findViewById(R.id.awayTeamScore);
            homeTeamOversView = itemView.findViewById(R.id.homeTeamOvers);
            awayTeamOversView = itemView.findViewById(R.id.awayTeamOvers);
            matchStatusView = itemView.findViewById(R.id.matchStatus);
            homeTeamImageView = itemView.findViewById(R.id.homeTeamImg);
            awayTeamImageView = itemView.findViewById(R.id.awayTeamImg);
            statusTextView = itemView.findViewById(R.id.statusText);
            cardView = itemView.findViewById(R.id.cardView);
            matchDateView=itemView.findViewById(R.id.matchDate);
            statusLayout = itemView.findViewById(R.id.statusLayout);


        }
    }

    public MatchListAdapter(Context context, List<Match> matches) {
        this.context = context;
        this.matches = matches;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MatchListViewHolder(LayoutInflater.from(this.context).inflate(R.layout.sample_home_matches, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchListViewHolder matchViewHolder = (MatchListViewHolder) holder;
        try {
            // Any step below may throw, for example when there are fewer than two teams. The outer
            // catch only logs it, and the later views of this card are not set.
            Match match = this.matches.get(position);
            matchViewHolder.awayTeamNameView.setText(String.valueOf(match.teams.get(1).getTeam().abbreviation));
            matchViewHolder.homeTeamNameView.setText(String.valueOf(match.teams.get(0).getTeam().abbreviation));

            // The series name comes first, then the match title, joined by a comma: series "Cup"
            // and title "Final" give "Cup, Final".
            matchViewHolder.matchTitleView.setText(match.series.name + ", " + match.title);

            // Selected so that a status line with marquee ellipsizing can scroll.
            matchViewHolder.matchStatusView.setSelected(true);
            // The status text follows the same three-way rule as LiveMatchAdapter.
            if (match.statusText == null || match.statusText.contains("{MATCH_START")) {
                matchViewHolder.matchStatusView.setText("Match yet to begin");
            } else if(match.status.contains("}")){
                matchViewHolder.matchStatusView.setText(match.statusText);
            }else {
                // Otherwise both are joined: status "Live" and statusText "Need 20" show "Live |
                // Need 20".
                matchViewHolder.matchStatusView.setText(match.status + " | " + match.statusText);
            }

            if (match.teams.get(0).score != null) {
                matchViewHolder.homeTeamScoreView.setText(String.valueOf(match.teams.get(0).score));
                // The overs view is cleared rather than left alone because cards are recycled, and
                // a previous match may have put "Yet to bat." there.
                matchViewHolder.homeTeamOversView.setText("");
            } else {
                // A null score means the team has not batted, so placeholder text and "-/-" are
                // shown.
                matchViewHolder.homeTeamOversView.setText("Yet to bat.");
                matchViewHolder.homeTeamScoreView.setText("-/-");
            }
            if (match.teams.get(1).score != null) {
                matchViewHolder.awayTeamScoreView.setText(String.valueOf(match.teams.get(1).score));
                matchViewHolder.awayTeamOversView.setText("");
            } else {
                matchViewHolder.awayTeamOversView.setText("Yet to bat.");
                matchViewHolder.awayTeamScoreView.setText("-/-");
            }
            // This nested try keeps a logo failure from skipping the click listener and the date
            // binding that follow.
            try{

                // A team with no image gets one fixed fallback image. Otherwise its image url is
                // appended to a fixed base address. Both loads use Picasso with no callback.
                if (match.teams.get(0).team.image==null)
                {
                    Picasso.get().load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png").into(matchViewHolder.homeTeamImageView, null);
                }else {
                    Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci"+match.teams.get(0).team.image.url).into(matchViewHolder.homeTeamImageView, null);
                }

                if (match.teams.get(1).team.image==null)
                {
                    Picasso.get().load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png").into(matchViewHolder.awayTeamImageView, null);
                }else {
                    Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci"+match.teams.get(1).team.image.url).into(matchViewHolder.awayTeamImageView, null);
                }
            }catch (Exception e)
            {
                // team image failures are ignored
            }
            // An exact, case-sensitive "FINISHED" opens the finished scoreboard. Any other stage,
            // null included, opens the live scoreboard.
            if ("FINISHED".equals(match.stage)) {

                matchViewHolder.cardView.setOnClickListener(new FinishedMatchClickListener(this, match));
            } else {
                matchViewHolder.cardView.setOnClickListener(new UnfinishedMatchClickListener(this, match));
            }


            // The date goes to matchDateView and the time to statusTextView, which LiveMatchAdapter
            // uses for the raw status.
            TimeConverter timeConverter = new TimeConverter();
            // Both rows come from the same startTime, through one TimeConverter made on each bind.
            matchViewHolder.matchDateView.setText(timeConverter.formatDate(match.startTime));
            matchViewHolder.statusTextView.setText(timeConverter.formatTime(match.startTime));
            // Both rows are forced visible on every bind, unlike LiveMatchAdapter, which hides
            // statusLayout for matches not yet started.
            matchViewHolder.matchDateView.setVisibility(View.VISIBLE);
            matchViewHolder.statusLayout.setVisibility(View.VISIBLE);




        } catch (Exception e) {
            // The failure is only logged, and nothing is shown to the user for a failed bind.
            Log.d("alex","homelive"+e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Every match in the list gets a card, with no cap.
        return this.matches.size();
    }
}
