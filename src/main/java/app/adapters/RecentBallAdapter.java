/*
 * Shows an innings' recent balls as a row of small cells, one per ball, each labelled and coloured
 * by its outcome, with an end-of-over marker after a legal sixth ball. onCreateViewHolder inflates
 * the timeline cell, and BallViewHolder finds its text view and marker card. onBindViewHolder
 * picks the label and colours and sets the marker's visibility. Any error during binding appears
 * as a short toast holding the exception message.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.RecentBall;

import java.util.ArrayList;

public final class RecentBallAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<RecentBall> balls;

    public RecentBallAdapter(Context context, ArrayList<RecentBall> balls) {
        this.context = context;
        this.balls = balls;
    }

    @Override
    public final int getItemCount() {
        return balls.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BallViewHolder viewHolder = (BallViewHolder) holder;

        try {
            RecentBall recentBall = balls.get(position);

            // The checks run in order, so a wicket takes precedence over a boundary, and a
            // boundary over extras; a wicket off a no-ball still reads W.
            if (recentBall.isWicket){
               viewHolder.text.setText("W");
               viewHolder.text.setBackgroundResource(R.drawable.wicket_bg);
               viewHolder.text.setTextColor(context.getResources().getColor(R.color.white));
            }else if (recentBall.isFour || recentBall.isSix){
                // Fours and sixes show their total runs, for example 4 or 6, on the boundary
                // drawable.
                viewHolder.text.setText(String.valueOf(recentBall.totalRuns));
                viewHolder.text.setBackgroundResource(R.drawable.boundry_bg);
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                // Wides are tested before no-balls. A wide worth 2 total runs reads "2w", and a
                // no-ball worth 1 reads "1nb".
                if (recentBall.wides != 0){
                    viewHolder.text.setText(String.valueOf(recentBall.totalRuns+"w"));
                }else if (recentBall.noballs != 0){
                    viewHolder.text.setText(String.valueOf(recentBall.totalRuns+"nb"));
                }else{
                    viewHolder.text.setText(String.valueOf(recentBall.totalRuns));
                }

                // The plain white colour replaces any wicket or boundary drawable that the
                // recycled cell had before.
                viewHolder.text.setBackgroundColor(Color.WHITE);
                viewHolder.text.setTextColor(Color.BLACK);
            }

            // A ball ends an over only if it is legal and the text of its over number ends in 6,
            // such as 4.6, so extras never show the marker. Both branches set the visibility
            // because cells are reused.
            if ((recentBall.wides == 0 && recentBall.noballs == 0) && String.valueOf(recentBall.oversActual).endsWith("6")){
                viewHolder.overCard.setVisibility(View.VISIBLE);
            }else {
                viewHolder.overCard.setVisibility(View.GONE);
            }

        }catch (Exception e){
            Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BallViewHolder(LayoutInflater.from(context).inflate(R.layout.overs_timeline_sample,parent,false));
    }

   public final class BallViewHolder extends RecyclerView.ViewHolder{

        public TextView text;

        public CardView overCard;

        public BallViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.overTimelineText);
            overCard = itemView.findViewById(R.id.endOfOverCard);
        }
    }
}
