/*
 * Fills a RecyclerView of stat-leader cards from a list of StatModel. Each bind writes the player
 * name, stat value and category label, and loads the player image with Picasso. It then colours
 * the label by category, renaming the two cap categories, and installs a StatClickListener holding
 * the adapter and the model.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.models.StatModel;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * One card per StatModel. getMatches() holds the category label shown in the cap view and is used
 * to choose its colour.
 */
public final class StatLeadersAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate cards and to read colour resources.
     */
    public Context context;
    /**
     * Shared by reference with the caller, so the adapter must be notified after the list changes.
     */
    public ArrayList<StatModel> stats;

    /**
     * Holds the five views of one card, found once when the card is inflated.
     */
    public final class StatViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView capView;
        public ImageView playerImageView;
        public TextView playerNameView;
        public TextView runsView;

        public StatViewHolder(@NonNull View view) {
            super(view);
            this.playerImageView = view.findViewById(R.id.playerImg);
            this.playerNameView = view.findViewById(R.id.playerName);
            this.runsView = view.findViewById(R.id.runs);
            this.capView = view.findViewById(R.id.cap);
            this.cardView = view.findViewById(R.id.cardView);
        }
    }

    public StatLeadersAdapter(Context context, ArrayList<StatModel> stats) {
        this.context = context;
        this.stats = stats;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, since RecyclerView attaches the card itself.
        return new StatViewHolder(LayoutInflater.from(this.context).inflate(R.layout.home_stats_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates StatViewHolder.
        StatViewHolder statViewHolder = (StatViewHolder) viewHolder;
        // This bind has no catch, so a failure in any getter or setter here escapes
        // onBindViewHolder.
        StatModel statModel = this.stats.get(position);
        // A TextView scrolls its marquee only while selected, so long player names scroll here.
        statViewHolder.playerNameView.setSelected(true);
        statViewHolder.playerNameView.setText(statModel.getPlayerName());
        statViewHolder.runsView.setText(statModel.getStat());
        // The label is set first and then replaced for the two cap categories. StatClickListener
        // still receives the original "Orange Cap" or "Purple Cap".
        statViewHolder.capView.setText(statModel.getMatches());
        // noFade turns off Picasso's fade-in, so a recycled card switches straight to the new
        // image.
        RequestCreator load = Picasso.get().load(statModel.getImage());
        load.noFade();
        load.into(statViewHolder.playerImageView, null);
        // getMatches() must not be null: a switch on a null String throws NullPointerException.
        // the cap label's background colour depends on the stat category
        switch (statModel.getMatches()) {
            // Both labels fall through to green.
            case "Most Fours":
            case "Most Sixes":
                statViewHolder.capView.setBackgroundColor(this.context.getResources().getColor(R.color.green));
                break;
            case "Orange Cap":
                statViewHolder.capView.setBackgroundColor(this.context.getResources().getColor(R.color.red));
                // Replaces the label set above, so this card reads "Most Runs" on red.
                statViewHolder.capView.setText("Most Runs");
                break;
            case "Purple Cap":
                statViewHolder.capView.setBackgroundColor(this.context.getResources().getColor(R.color.red));
                statViewHolder.capView.setText("Most Wickets");
                break;
            // "Most Wickets" is coloured purple, while "Purple Cap", relabelled to the same text,
            // is coloured red.
            case "Most Wickets":
                // Only an exact, case-matching "Most Wickets" label lands here.
                statViewHolder.capView.setBackgroundColor(this.context.getResources().getColor(R.color.purple));
                break;
            // Any other label, e.g. "Highest Runs", is coloured red.
            default:
                statViewHolder.capView.setBackgroundColor(this.context.getResources().getColor(R.color.red));
                break;
        }
        // Set on every bind, so a recycled card opens the model it now shows.
        statViewHolder.cardView.setOnClickListener(new StatClickListener(this, statModel));
    }

    @Override
    public int getItemCount() {
        // A null list throws here.
        return this.stats.size();
    }
}
