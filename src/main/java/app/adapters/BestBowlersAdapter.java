/*
 * Backs a compact top-bowlers card that shows up to three InningBowler entries from the start of
 * the given list, each with name, overs, runs conceded and wickets. No ranking happens here, so
 * the caller's list order decides which bowlers are shown. The divider under the last visible row
 * is made invisible so the card closes cleanly while the row keeps its height.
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

public final class BestBowlersAdapter  extends RecyclerView.Adapter {
    public Context context;
    public List<InningBowler> bowlers;
    public BestBowlersAdapter(Context context, List<InningBowler> bowlers) {
        this.context = context;
        this.bowlers = bowlers;
    }

    // Shows at most the first three bowlers
    @Override
    public int getItemCount() {
        // With 4 bowlers this returns 3, with 1 it returns 1, and an empty list gives 0, so
        // positions stay within 0 to 2.
        return Math.min(bowlers.size(), 3);
    }

    @Override
    public BestBowlersAdapter.BestBowlersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.best_bowler_sample, parent, false);
        return new BestBowlersAdapter.BestBowlersViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only BestBowlersViewHolder instances.
        BestBowlersViewHolder myHolder = ((BestBowlersViewHolder) holder);
        try {
            InningBowler bowlerInfo = bowlers.get(position);
            myHolder.nameText.setText(bowlerInfo.player.name);
            // Overs, runs conceded and wickets are shown as String.valueOf of the raw fields, with
            // no formatting added here.
            myHolder.oversText.setText(String.valueOf(bowlerInfo.overs));
            myHolder.runsConcededText.setText(String.valueOf(bowlerInfo.conceded));
            myHolder.wicketsText.setText(String.valueOf(bowlerInfo.wickets));
            // The last visible row is either the list's last entry or index 2, the cap from
            // getItemCount. With 4 bowlers that is row 2; with 1 bowler, row 0.
            // INVISIBLE keeps the divider's space.
            if (position == bowlers.size() - 1 || position == 2) {
                myHolder.divider.setVisibility(View.INVISIBLE);
            }
            else {
                // Set on every other row because a recycled holder may still carry the hidden
                // divider from a last row.
                myHolder.divider.setVisibility(View.VISIBLE);
            }
        } catch (Exception error) {
            // Only the message is logged; fields after the failing step keep whatever the recycled
            // holder last showed.
            Log.d("jdoe", error.getLocalizedMessage());
        }
    }

    public final class BestBowlersViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, oversText, runsConcededText, wicketsText;
        public View divider;
        public BestBowlersViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.bowlerName);
            oversText = itemView.findViewById(R.id.oversBowled);
            runsConcededText = itemView.findViewById(R.id.runsConceded);
            wicketsText = itemView.findViewById(R.id.wicketsTaken);
            divider = itemView.findViewById(R.id.view);
        }
    }
}
