/*
 * Fills match cards with team abbreviations, the title and series, scores with overs, team logos
 * loaded by Picasso, and a status line. Each card is wired to open the scoreboard through
 * MatchClickListener. Team 0 is treated as home and team 1 as away throughout. An outer try turns
 * a bad match entry into a log line. The logo loading and the status text each have their own
 * inner try, so a failure there still leaves the rest of the card filled.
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
import com.cyrino.liveline.espnapi.Match;

import java.util.List;

import com.squareup.picasso.Picasso;

public final class MatchAdapter extends RecyclerView.Adapter{


    public MatchAdapter(Context context, List<Match> matches){
        this.context=context;
        this.matches=matches;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(context).inflate(R.layout.sample_home_matches,parent, false);

        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {

        MatchViewHolder matchview= (MatchViewHolder)holder;




        Match matchInfo;

        try
        {
            matchInfo=matches.get(position);

            // A match with fewer than two teams throws here, and the outer catch skips the rest of
            // the card.
            matchview.awayTeamNameView.setText(String.valueOf(matchInfo.teams.get(1).getTeam().abbreviation));
            matchview.homeTeamNameView.setText(String.valueOf(matchInfo.teams.get(0).getTeam().abbreviation));

            // The date view is given the match title, the same value that also joins the title
            // line below.
            matchview.matchDateView.setText(matchInfo.title);
            // An empty title leaves only the series name; otherwise the line reads "Series,
            // Title". A null title throws into the outer catch.
            if(!matchInfo.title.equals(""))
            {
                matchview.matchTitleView.setText(matchInfo.series.name+", "+matchInfo.title);
            }
                else
                {
                    matchview.matchTitleView.setText(matchInfo.series.name);
                }
                // Selecting the status view lets it scroll as a marquee if its layout uses marquee
                // ellipsizing.
                matchview.matchStatusView.setSelected(true);


                // A null score means the team has not batted. Both the score and overs views are
                // set in every branch because the views are recycled.
                if (matchInfo.teams.get(0).score != null)
                {
                    matchview.homeTeamScoreView.setText(String.valueOf(matchInfo.teams.get(0).score));

                    if (matchInfo.teams.get(0).scoreInfo != null) {
                        matchview.homeTeamOversView.setText(matchInfo.teams.get(0).scoreInfo);
                    }
                    else{
                        matchview.homeTeamOversView.setText("");

                    }
                }
                else
                {
                    matchview.homeTeamScoreView.setText("Yet to bat.");
                    matchview.homeTeamOversView.setText("");
                }

                if (matchInfo.teams.get(1).score != null)
                {
                    matchview.awayTeamScoreView.setText(String.valueOf(matchInfo.teams.get(1).score));
                    if (matchInfo.teams.get(1).scoreInfo != null) {
                        matchview.awayTeamOversView.setText(matchInfo.teams.get(1).scoreInfo);
                    }
                    else{
                        matchview.awayTeamOversView.setText("");

                    }
                }
                else
                {
                    matchview.awayTeamScoreView.setText("Yet to bat");
                    matchview.awayTeamOversView.setText("");
                }





            // A team without an image gets the default logo
            try {

                // A team with a null image gets the fixed default logo; otherwise its image url is
                // appended to a fixed prefix. Picasso loads asynchronously and cancels any earlier
                // load into the same ImageView, so a recycled card does not end up with the
                // previous match's logo.
                if (matchInfo.teams.get(0).team.image==null)
                {
                    Picasso.get()
                            .load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png")
                            .into(matchview.homeTeamImgView, null);
                }
                else
                {
                    Picasso.get()
                            .load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci"+matchInfo.teams.get(0).team.image.url)
                            .into(matchview.homeTeamImgView, null);
                }

                if (matchInfo.teams.get(1).team.image==null)
                {
                    Picasso.get()
                            .load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png")
                            .into(matchview.awayTeamImgView, null);
                }
                else
                {
                    Picasso.get()
                            .load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci"+matchInfo.teams.get(1).team.image.url)
                            .into(matchview.awayTeamImgView, null);
                }

            }catch (Exception e){
                Log.d("devlog",e.getLocalizedMessage());
            }

            // A new listener is created on each bind, capturing this match, so a recycled card
            // opens the match it now shows.
            matchview.cardView.setOnClickListener(new MatchClickListener(this,matchInfo));
                try {


                    // A statusText still holding the "{MATCH_START_HOURS" placeholder is shown as
                    // "Match yet to begin". Otherwise, a status containing "}" is dropped and only
                    // statusText is shown. Failing both, the line reads "status | statusText", so
                    // status "Live" with statusText "need 20 runs" gives "Live | need 20 runs".
                    if (matchInfo.statusText.contains("{MATCH_START_HOURS")) {

                        matchview.matchStatusView.setText("Match yet to begin");
                    } else {
                        if (matchInfo.status.contains("}")) {

                            matchview.matchStatusView.setText(matchInfo.statusText);
                        } else
                        {
                            matchview.matchStatusView.setText(matchInfo.status+" | "+matchInfo.statusText);
                        }
                    }
                }catch (Exception e){
                    // A null statusText or status throws from contains, and the status line is
                    // then cleared.
                    Log.d("devlog",e.getLocalizedMessage());

                    matchview.matchStatusView.setText("");
                }



            }catch(Exception e){
            // The whole bind is logged under "devlog" with a "homelive" prefix, and the card keeps
            // whatever was set before the failure.
            Log.d("devlog","homelive"+e.getLocalizedMessage());
        }

        }

        @Override
        public int getItemCount () {
            return matches.size();
        }

        /**
         * Holds each match card's text views, the two logo images and the clickable card.
         */
        public final class MatchViewHolder extends RecyclerView.ViewHolder{

            public TextView matchTitleView,matchDateView,homeTeamNameView,awayTeamNameView,homeTeamScoreView,awayTeamScoreView,
                    homeTeamOversView,awayTeamOversView,matchStatusView;

            public ImageView homeTeamImgView,awayTeamImgView;

            public CardView cardView;


            public MatchViewHolder(@NonNull View itemView) {
                super(itemView);

                matchTitleView=itemView.findViewById(R.id.matchTitle);
                matchDateView=itemView.findViewById(R.id.matchDate);
                homeTeamNameView=itemView.findViewById(R.id.homeTeamName);
                awayTeamNameView=itemView.findViewById(R.id.awayTeamName);
                homeTeamScoreView=itemView.findViewById(R.id.homeTeamScore);
                awayTeamScoreView=itemView.findViewById(R.id.awayTeamScore);
                homeTeamOversView=itemView.findViewById(R.id.homeTeamOvers);
                awayTeamOversView=itemView.findViewById(R.id.awayTeamOvers);
                matchStatusView=itemView.findViewById(R.id.matchStatus);
                homeTeamImgView=itemView.findViewById(R.id.homeTeamImg);
                awayTeamImgView=itemView.findViewById(R.id.awayTeamImg);
                cardView=itemView.findViewById(R.id.cardView);


            }
        }


        /**
         * The context is also read by MatchClickListener, which builds and starts its intent from
         * it.
         */
        public Context context;
        public List<Match> matches;
    }
