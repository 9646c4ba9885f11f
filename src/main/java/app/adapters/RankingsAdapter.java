package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.bdcrictime.RanksModel;

import java.util.ArrayList;

/**
 * Ranking list showing rank, name and rating per row, with striped rows. There is no try, so an
 * exception from the model's getters leaves the bind.
 */
public final class RankingsAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<RanksModel> rankings;
    public RankingsAdapter(Context context, ArrayList<RanksModel> rankings) {
        this.context = context;
        this.rankings = rankings;
    }

    @Override
    public int getItemCount() {
        return rankings.size();
    }

    @Override
    public RankingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.ranking_sample, parent, false);
        return new RankingViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RankingViewHolder myHolder = ((RankingViewHolder) holder);
        RanksModel ranking = rankings.get(position);
        // The rank, name and rating getters already return text, so the values are placed with no
        // conversion.
        myHolder.rankText.setText(ranking.getRank());
        myHolder.rankNameText.setText(ranking.getName());
        myHolder.ratingsText.setText(ranking.getRating());
        // Alternate row background colours
        if (position % 2 == 0) {
            myHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.card_bg));
        }
        else {
            myHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.change));
        }
    }

    /**
     * Static holder that keeps no reference to the adapter and reads only its own row's views.
     */
    public static final class RankingViewHolder extends RecyclerView.ViewHolder {
        public TextView rankNameText, ratingsText, rankText;
        public LinearLayout rowLayout;
        public RankingViewHolder(View itemView) {
            super(itemView);
            ratingsText = itemView.findViewById(R.id.ratings);
            rankText = itemView.findViewById(R.id.rank);
            rankNameText = itemView.findViewById(R.id.rankName);
            rowLayout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
