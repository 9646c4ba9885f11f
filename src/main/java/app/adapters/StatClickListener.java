package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.StatsShowActivity;
import com.cyrino.liveline.models.StatModel;

public final class StatClickListener implements View.OnClickListener {
    public final StatLeadersAdapter adapter;
    public final StatModel stat;

    public StatClickListener(StatLeadersAdapter adapter, StatModel stat) {
        this.adapter = adapter;
        this.stat = stat;
    }

    @Override
    public void onClick(View view) {
        // Maps the card's category label to statType. "Purple Cap" and "Most Wickets" become
        // "Most Wickets", "Orange Cap" and "Most Runs" become "Highest Runs". Both boundary counts
        // pass through unchanged, and any other label sends null.
        String statType = this.stat.getMatches().equals("Purple Cap") || this.stat.getMatches().equals("Most Wickets") ? "Most Wickets" : null;
        if (this.stat.getMatches().equals("Orange Cap") || this.stat.getMatches().equals("Most Runs")) {
            statType = "Highest Runs";
        }
        if (this.stat.getMatches().equals("Most Sixes")) {
            statType = "Most Sixes";
        }
        if (this.stat.getMatches().equals("Most Fours")) {
            statType = "Most Fours";
        }
        this.adapter.context.startActivity(new Intent(this.adapter.context, StatsShowActivity.class).putExtra("statType", statType).putExtra("cid", this.stat.getCid()));
    }
}
