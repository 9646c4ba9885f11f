/*
 * Binds a list of ball-by-ball commentary entries into RecyclerView rows, each with a ball card
 * and an end-of-over summary card that is shown only on some balls. onCreateViewHolder inflates a
 * row, and the view holder looks up its views once. onBindViewHolder then fills those views from
 * the BallComment at that position. The result badge is set in two passes: the extras pass runs
 * first, and a wicket or boundary then overrides it. Any exception during binding is caught and
 * logged, so a bad entry leaves its row partly filled instead of stopping the list.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.BallComment;

import java.util.ArrayList;

public final class CommentaryAdapter extends RecyclerView.Adapter{

    /**
     * Keeps the list itself, not a copy, so rows follow its current contents. A caller that
     * changes the list must tell the adapter through RecyclerView's notify methods.
     */
    public CommentaryAdapter(Context c, ArrayList<BallComment> data){

        context=c;comments=data;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's root layout params take effect.
        View view= LayoutInflater.from(context).inflate(R.layout.sample_commentry,parent,false);
        return new CommentaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,int position) {

        // The cast holds because onCreateViewHolder only ever returns a CommentaryViewHolder.
        CommentaryViewHolder holder=(CommentaryViewHolder)viewHolder;

        try {




        BallComment comment=comments.get(position);



        // oversActual is shown as it is, and its string form also decides the end-of-over test
        // below.
        holder.overBallView.setText(String.valueOf(comment.oversActual));
            holder.overTitleView.setText(comment.title);

            // Views are recycled, so both card visibilities are reset on every bind. Without
            // hiding the end-of-over card here, a summary from an earlier row would appear on a
            // row that is not an over's last ball.
            holder.ballCard.setVisibility(View.VISIBLE);
            holder.endOfOverCard.setVisibility(View.GONE);

            // Wides are tested before no-balls, so a delivery with both shows the "w" suffix. For
            // example, totalRuns 5 with wides 1 shows "5w". Each branch resets the colours to
            // white and black, which undoes any wicket or boundary styling a recycled view still
            // carries.
            if (comment.wides!=  0)
            {
                holder.resultView.setText(comment.totalRuns + "w");
                holder.resultView.setBackgroundColor(Color.WHITE);
                holder.resultView.setTextColor(Color.BLACK);
            }
            else if (comment.noballs!= 0)
            {
                holder.resultView.setText(comment.totalRuns + "nb");
                holder.resultView.setBackgroundColor(Color.WHITE);
                holder.resultView.setTextColor(Color.BLACK);
            }
            else
            {
                holder.resultView.setText(String.valueOf(comment.totalRuns));
                holder.resultView.setBackgroundColor(Color.WHITE);
                holder.resultView.setTextColor(Color.BLACK);
            }

            // This runs after the extras block and overrides it. A wicket shows "W" even on a
            // wide, and a four or six shows plain totalRuns on the boundary background.
            if (comment.isWicket)
            {
                holder.resultView.setText("W");
                holder.resultView.setTextColor(context.getResources().getColor(R.color.white));
                holder.resultView.setBackgroundResource(R.drawable.wicket_bg);
            }
            else if (comment.isFour || comment.isSix)
            {
                holder.resultView.setText(String.valueOf(comment.totalRuns));
                holder.resultView.setBackgroundResource(R.drawable.boundry_bg);
                holder.resultView.setTextColor(context.getResources().getColor(R.color.white));
            }

            // Sixth legal ball of an over: show the end-of-over summary
            if (String.valueOf(comment.oversActual).endsWith("6") && comment.wides == 0 && comment.noballs == 0)
            {
                // The summary is filled only when over data is attached. Otherwise the end-of-over
                // card stays hidden.
                if (comment.over != null)
                {
                    // With overNumber 12 and overRuns 9, the header reads "End of over 12(9
                    // runs)".
                    holder.endOfOverTextView.setText("End of over "+ comment.over.overNumber + "("+comment.over.overRuns + " runs)");


                    // Only lists of one or two batsmen are handled. A null list, an empty list or
                    // a longer one leaves both batsman views untouched.
                    if (comment.over.overEndBatsmen != null)
                    {
                        if (comment.over.overEndBatsmen.size() == 1)
                        {
                            holder.batsman1View.setVisibility(View.VISIBLE);
                            holder.batsman2View.setVisibility(View.GONE);
                            // An empty mobileName falls back to the full name. A null mobileName
                            // throws, and the catch below logs it. With runs 34 and balls 27, the
                            // row shows "Name 34(27)".
                            String batsman1Name=comment.over.overEndBatsmen.get(0).player.mobileName.equals("") ? comment.over.overEndBatsmen.get(0).player.name : comment.over.overEndBatsmen.get(0).player.mobileName;
                            holder.batsman1View.setText( batsman1Name+" "+comment.over.overEndBatsmen.get(0).runs+"("+comment.over.overEndBatsmen.get(0).balls+")");

                        }
                        else if (comment.over.overEndBatsmen.size() == 2)
                        {
                            // With two batsmen both views are shown, and entry 0 always goes to
                            // the first view.
                            String batsman1Name=comment.over.overEndBatsmen.get(0).player.mobileName.equals("") ? comment.over.overEndBatsmen.get(0).player.name : comment.over.overEndBatsmen.get(0).player.mobileName;
                            String batsman2Name=comment.over.overEndBatsmen.get(1).player.mobileName.equals("") ? comment.over.overEndBatsmen.get(1).player.name : comment.over.overEndBatsmen.get(1).player.mobileName;
                            holder.batsman1View.setVisibility(View.VISIBLE);
                            holder.batsman2View.setVisibility(View.VISIBLE);
                            holder.batsman1View.setText( batsman1Name+" "+comment.over.overEndBatsmen.get(0).runs+"("+comment.over.overEndBatsmen.get(0).balls+")");
                            holder.batsman2View.setText(batsman2Name+" "+comment.over.overEndBatsmen.get(1).runs+"("+comment.over.overEndBatsmen.get(1).balls+")");
                        }

                    }
                    // Bowlers follow the same one-or-two rule as the batsmen.
                    if(comment.over.overEndBowlers !=null)
                    {

                        if (comment.over.overEndBowlers.size() == 1)
                        {
                            String bowler1Name=comment.over.overEndBowlers.get(0).player.mobileName.equals("") ? comment.over.overEndBowlers.get(0).player.name : comment.over.overEndBowlers.get(0).player.mobileName;

                            holder.bowler1View.setVisibility(View.VISIBLE);
                            holder.bowler2View.setVisibility(View.GONE);
                            // The format is conceded/wickets(overs). For example, conceded 32,
                            // wickets 1 and overs 4 give "32/1(4)".
                            holder.bowler1View.setText(bowler1Name+" "+ comment.over.overEndBowlers.get(0).conceded+"/"+comment.over.overEndBowlers.get(0).wickets+"("+comment.over.overEndBowlers.get(0).overs+")");

                        }
                        else if (comment.over.overEndBowlers.size() == 2)
                        {
                            String bowler1Name=comment.over.overEndBowlers.get(0).player.mobileName.equals("") ? comment.over.overEndBowlers.get(0).player.name : comment.over.overEndBowlers.get(0).player.mobileName;
                            String bowler2Name=comment.over.overEndBowlers.get(1).player.mobileName.equals("") ? comment.over.overEndBowlers.get(1).player.name : comment.over.overEndBowlers.get(1).player.mobileName;

                            holder.bowler1View.setVisibility(View.VISIBLE);
                            holder.bowler2View.setVisibility(View.VISIBLE);
                            holder.bowler1View.setText(bowler1Name+" "+ comment.over.overEndBowlers.get(0).conceded+"/"+comment.over.overEndBowlers.get(0).wickets+"("+comment.over.overEndBowlers.get(0).overs+")");
                            holder.bowler2View.setText(bowler2Name+" "+comment.over.overEndBowlers.get(1).conceded+"/"+comment.over.overEndBowlers.get(1).wickets+"("+comment.over.overEndBowlers.get(1).overs+")");
                        }

                    }

                    // This shows the team total after the over. For example, totalRuns 87 and
                    // totalWickets 2 show "Score : 87/2".
                    holder.endOfOverTeamNameView.setText("Score : "+comment.over.totalRuns+"/"+comment.over.totalWickets);

                    // The card is made visible only after every summary view is filled, so an
                    // exception above leaves it hidden.
                    holder.endOfOverCard.setVisibility(View.VISIBLE);







                }
            }

            // Only the first item's html is shown, rendered as styled text by Html.fromHtml. An
            // empty list throws, and the catch logs it.
            if (comment.commentTextItems !=null)
            {
                holder.messageView.setText(Html.fromHtml(comment.commentTextItems.get(0).html));
            }

        }catch (Exception e){
            // Failures are logged at debug level only. The row keeps whatever was set before the
            // exception.
            Log.d("scoreCard", "commentary adapter "+e.getLocalizedMessage());
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size.
        return comments.size();
    }

    /**
     * Caches each row's views so that binding does not repeat findViewById. As an inner class,
     * each holder keeps a reference to its adapter.
     */
    public final class CommentaryViewHolder extends RecyclerView.ViewHolder{

        public TextView overBallView,resultView,overTitleView,messageView,endOfOverTextView,batsman1View,batsman2View,bowler1View,bowler2View,endOfOverTeamNameView;

        public CardView endOfOverCard,ballCard;


        public CommentaryViewHolder(@NonNull View itemView) {
            super(itemView);

            overBallView=itemView.findViewById(R.id.overBall);
            resultView=itemView.findViewById(R.id.result);
            overTitleView=itemView.findViewById(R.id.overTitle);
            messageView=itemView.findViewById(R.id.message);

            endOfOverCard=itemView.findViewById(R.id.endOfOverCommentary);
            ballCard=itemView.findViewById(R.id.ballCommentary);

            endOfOverTextView=itemView.findViewById(R.id.endOfOverText);
            endOfOverTeamNameView=itemView.findViewById(R.id.endOfOverTeamName);
            batsman1View=itemView.findViewById(R.id.batsMan1);
            batsman2View=itemView.findViewById(R.id.batsMan2);
            bowler1View=itemView.findViewById(R.id.bowler1);
            bowler2View=itemView.findViewById(R.id.bowler2);
        }
    }
    /**
     * The context is used both for inflating rows and for resource colour lookups.
     */
    public Context context;
    public ArrayList<BallComment> comments;




}
