/*
 * Backs a compact top-batsmen card that shows up to three InningBatsman entries from the front of
 * the given list, each with name, runs, balls faced and strike rate. Which batsmen appear depends
 * only on the order the caller supplies, since nothing is sorted here. Binding hides the divider
 * under the last visible row, so the card ends without a line while keeping that row's height.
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
import com.cyrino.liveline.espnapi.InningBatsman;

import java.util.ArrayList;

public final class BestBatsmenAdapter  extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<InningBatsman> batsmen;
    public BestBatsmenAdapter(Context context, ArrayList<InningBatsman> batsmen) {
        this.context = context;
        this.batsmen = batsmen;
    }

    // Shows at most the first three batsmen
    @Override
    public int getItemCount() {
        // With 7 batsmen this returns 3, with 2 it returns 2, and with an empty list 0, so bound
        // positions never go past index 2.
        return Math.min(batsmen.size(), 3);
    }

    @Override
    public BestBatsmenAdapter.BestBatsmenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.best_batsman_sample, parent, false);
        return new BestBatsmenAdapter.BestBatsmenViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only BestBatsmenViewHolder instances.
        BestBatsmenViewHolder myHolder = ((BestBatsmenViewHolder) holder);
        try {
            InningBatsman bat = batsmen.get(position);
            myHolder.nameText.setText(bat.player.name);
            myHolder.runsText.setText(String.valueOf(bat.getRuns()));
            // Counts are wrapped in String.valueOf so setText shows the number instead of treating
            // it as a resource id.
            myHolder.ballsText.setText(String.valueOf(bat.balls));
            myHolder.strikeRateText.setText(String.valueOf(bat.strikerate));
            // The last visible row is either the list's last entry or index 2, the cap from
            // getItemCount. With 5 batsmen that is row 2; with 2 batsmen, row 1.
            // INVISIBLE keeps the divider's space.
            if (position == batsmen.size() - 1 || position == 2) {
                myHolder.divider.setVisibility(View.INVISIBLE);
            }
            else {
                // Restores the divider on a recycled holder that was last used for the final row.
                myHolder.divider.setVisibility(View.VISIBLE);
            }
        } catch (Exception error) {
            // On failure only the message is logged, and any fields not yet set keep what the
            // recycled holder showed before.
            Log.d("jdoe", error.getLocalizedMessage());
        }
    }

    public final class BestBatsmenViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, runsText, ballsText, strikeRateText;
        public View divider;
        public BestBatsmenViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.batsManName);
            runsText = itemView.findViewById(R.id.runsScored);
            ballsText = itemView.findViewById(R.id.ballFaced);
            strikeRateText = itemView.findViewById(R.id.strikeRate);
            divider = itemView.findViewById(R.id.view);
        }
    }
}
