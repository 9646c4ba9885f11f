/*
 * Feeds a RecyclerView one full bowling-scorecard row per InningBowler, in list order. The holder
 * caches six text views and a divider when the bowling row layout is inflated. Each bind fills in
 * name, overs, runs conceded, wickets, maidens and economy for the bowler at that position. The
 * list is kept by reference, so edits to it appear only once RecyclerView rebinds the affected
 * rows.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.InningBowler;

import java.util.List;

public final class BowlingScorecardAdapter  extends RecyclerView.Adapter {
    public Context context;
    public List<InningBowler> bowlers;
    /**
     * Keeps the caller's context for inflating and the caller's list for direct lookups; neither
     * is copied.
     */
    public BowlingScorecardAdapter(Context context, List<InningBowler> bowlers) {
        this.context = context;
        this.bowlers = bowlers;
    }

    @Override
    public int getItemCount() {
        // Every bowler gets a row, and an empty list shows none.
        return bowlers.size();
    }

    @Override
    public BowlingScorecardAdapter.BowlingScorecardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.sample_scorecard_bowling, parent, false);
        return new BowlingScorecardAdapter.BowlingScorecardViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only BowlingScorecardViewHolder
        // instances.
        BowlingScorecardViewHolder myHolder = ((BowlingScorecardViewHolder) holder);
        try {
            InningBowler bowlerInfo = bowlers.get(position);
            myHolder.nameText.setText(bowlerInfo.player.name);
            myHolder.oversText.setText(String.valueOf(bowlerInfo.overs));
            myHolder.runsConcededText.setText(String.valueOf(bowlerInfo.conceded));
            myHolder.wicketsText.setText(String.valueOf(bowlerInfo.wickets));
            // Maidens and economy are shown as String.valueOf of the raw values, so any rounding
            // must already be in the field.
            myHolder.maidensText.setText(String.valueOf(bowlerInfo.maidens));
            myHolder.economyText.setText(String.valueOf(bowlerInfo.economy));
            // No divider below the last row
            if (position == bowlers.size() - 1) {
                // GONE lets the divider give up its height too. The best-bowlers card
                // uses INVISIBLE instead.
                myHolder.divider.setVisibility(View.GONE);
            }
            else {
                // Needed because holders are recycled: one last bound to the final row would
                // otherwise keep its divider gone.
                myHolder.divider.setVisibility(View.VISIBLE);
            }
        } catch (Exception error) {
            // A failure stops the bind at that step; earlier fields stay set, later ones keep the
            // recycled holder's old text, and the message is logged.
            Log.d("jdoe", error.getLocalizedMessage());
        }
    }

    public final class BowlingScorecardViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, oversText, runsConcededText, wicketsText, maidensText, economyText;
        public View divider;
        public BowlingScorecardViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.bowlerName);
            oversText = itemView.findViewById(R.id.oversBowled);
            runsConcededText = itemView.findViewById(R.id.runsConceded);
            wicketsText = itemView.findViewById(R.id.wicketsTaken);
            maidensText = itemView.findViewById(R.id.maidensBowled);
            economyText = itemView.findViewById(R.id.economyRate);
            divider = itemView.findViewById(R.id.view);
        }
    }
}
