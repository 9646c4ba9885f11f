/*
 * Feeds a RecyclerView one full batting-scorecard row per InningBatsman, in the order of the list
 * it was given. onCreateViewHolder inflates the batting row layout, and the holder looks up its
 * seven text views and divider once. onBindViewHolder then copies one batsman's name, runs, balls,
 * sixes, fours, dismissal text and strike rate into those cached views. The list is read by
 * reference on every call, so later changes to it appear only when RecyclerView rebinds.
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

public final class BatsmenScorecardAdapter  extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<InningBatsman> batsmen;
    /**
     * Stores the caller's context and list as given, without copying; the context inflates rows
     * and the list is indexed on every bind.
     */
    public BatsmenScorecardAdapter(Context context, ArrayList<InningBatsman> batsmen) {
        this.context = context;
        this.batsmen = batsmen;
    }

    @Override
    public int getItemCount() {
        // Every batsman gets a row, and an empty list shows none.
        return batsmen.size();
    }

    @Override
    public BatsmenScorecardAdapter.BatsmenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.sample_scorecard_batsmen, parent, false);
        return new BatsmenScorecardAdapter.BatsmenViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only BatsmenViewHolder instances.
        BatsmenViewHolder myHolder = ((BatsmenViewHolder) holder);
        try {
            InningBatsman bat = batsmen.get(position);
            myHolder.nameText.setText(bat.player.name);
            // Numbers go through String.valueOf because setText with a bare int would be read as a
            // string resource id.
            myHolder.runsText.setText(String.valueOf(bat.getRuns()));
            myHolder.ballsText.setText(String.valueOf(bat.balls));
            myHolder.sixesText.setText(String.valueOf(bat.getSixes()));
            myHolder.foursText.setText(String.valueOf(bat.getFours()));
            myHolder.dismissalText.setText(bat.dismissalText.mylong);
            myHolder.strikeRateText.setText(String.valueOf(bat.strikerate));
            // No divider below the last row
            if (position == batsmen.size() - 1) {
                // GONE lets the divider give up its height too. The best-batsmen card
                // uses INVISIBLE instead.
                myHolder.divider.setVisibility(View.GONE);
            }
            else {
                // Set on every other row because holders are recycled, and one last bound to the
                // final row would otherwise keep its divider gone.
                myHolder.divider.setVisibility(View.VISIBLE);
            }
        } catch (Exception error) {
            // A failure part way through leaves the fields already set in place and the rest as
            // the recycled holder last showed them; only the message is logged.
            Log.d("jdoe", error.getLocalizedMessage());
        }
    }

    public final class BatsmenViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, runsText, ballsText, sixesText, foursText, dismissalText, strikeRateText;
        public View divider;
        public BatsmenViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.batsManName);
            runsText = itemView.findViewById(R.id.runsScored);
            ballsText = itemView.findViewById(R.id.ballFaced);
            sixesText = itemView.findViewById(R.id.noOfSixes);
            foursText = itemView.findViewById(R.id.noOfFours);
            dismissalText = itemView.findViewById(R.id.outStatus);
            strikeRateText = itemView.findViewById(R.id.strikeRate);
            divider = itemView.findViewById(R.id.view);
        }
    }
}
