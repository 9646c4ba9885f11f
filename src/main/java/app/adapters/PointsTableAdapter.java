/*
 * Renders a standings table, one row per PointsTableUpdate, with the team's abbreviation, matches
 * played, won, lost and drawn, net run rate, points and logo. A group header is shown on a row
 * only when its group name differs from the previous row's. Consecutive rows in the same group
 * therefore share one header, while a group split across the list gets a header at each run.
 * Header visibility is worked out from the list itself on every bind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.PointsTableUpdate;
import com.cyrino.liveline.espnapi.TeamStat;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class PointsTableAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<PointsTableUpdate> teams;
    /**
     * Group name of the row above the one being bound, set on each bind, so headers do not
     * depend on the order rows are bound in.
     */
    public String lastGroupName = "";
    /**
     * Holds the caller's context and list by reference; rows are read from that list each time
     * they are bound.
     */
    public PointsTableAdapter(Context context, ArrayList<PointsTableUpdate> teams) {
        this.context = context;
        this.teams = teams;
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    @Override
    public PointsTableAdapter.PointsTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.sample_points_table, parent, false);
        return new PointsTableAdapter.PointsTableViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PointsTableViewHolder myHolder = ((PointsTableAdapter.PointsTableViewHolder) holder);
        // Team stats are read first and feed every figure below, as well as the logo URL.
        TeamStat teamStat = teams.get(position).getTeamStat();
        // Show the group header only where the group name changes
        lastGroupName = position == 0 ? "" : teams.get(position - 1).getGroupName();
        if (!lastGroupName.equals(teams.get(position).getGroupName())) {
            myHolder.groupText.setText(teams.get(position).getGroupName());
            // Rows without a header are GONE, so they take no extra height.
            myHolder.groupLayout.setVisibility(View.VISIBLE);
            lastGroupName = teams.get(position).getGroupName();
        }
        else {
            // Hidden explicitly because a recycled holder may have shown a header for a different
            // row.
            myHolder.groupLayout.setVisibility(View.GONE);
        }
        myHolder.teamNameText.setText(teamStat.teamInfo.abbreviation);
        myHolder.wonText.setText(String.valueOf(teamStat.matchesWon));
        myHolder.lostText.setText(String.valueOf(teamStat.matchesLost));
        myHolder.tiedText.setText(String.valueOf(teamStat.matchesDrawn));
        myHolder.matchesText.setText(String.valueOf(teamStat.matchesPlayed));
        // Net run rate and points come from getters and are shown as String.valueOf of whatever
        // those return.
        myHolder.netRunRateText.setText(String.valueOf(teamStat.getNrr()));
        myHolder.pointsText.setText(String.valueOf(teamStat.getPoints()));
        // Selecting each numeric field lets it marquee-scroll when its layout enables that, so
        // long values can scroll in narrow columns.
        myHolder.pointsText.setSelected(true);
        myHolder.wonText.setSelected(true);
        myHolder.lostText.setSelected(true);
        myHolder.tiedText.setSelected(true);
        myHolder.matchesText.setSelected(true);
        myHolder.netRunRateText.setSelected(true);
        String preUrl = "https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci";
        // The logo path is appended directly to the same fixed image-host prefix the player list
        // uses.
        String logoUrl = new StringBuilder(preUrl).append(teamStat.teamInfo.image.getUrl()).toString();
        RequestCreator request = Picasso.get().load(logoUrl);
        // Picasso loads asynchronously into the ImageView and cancels any earlier request aimed at
        // the same view, so a recycled row does not end up with another team's logo; the null
        // callback reports nothing back.
        request.into(myHolder.teamLogo,null);
    }

    public final class PointsTableViewHolder extends RecyclerView.ViewHolder {
        public TextView tiedText, wonText, lostText, netRunRateText, matchesText, pointsText, teamNameText, groupText;
        public ImageView teamLogo;
        public ConstraintLayout groupLayout;
        /**
         * The header views sit in each row's own layout, so every row can show or hide its header
         * on its own.
         */
        public PointsTableViewHolder(View itemView) {
            super(itemView);
            tiedText = itemView.findViewById(R.id.tied);
            wonText = itemView.findViewById(R.id.won);
            lostText = itemView.findViewById(R.id.lost);
            netRunRateText = itemView.findViewById(R.id.netRunRate);
            matchesText = itemView.findViewById(R.id.match);
            pointsText = itemView.findViewById(R.id.points);
            teamNameText = itemView.findViewById(R.id.teamName);
            teamLogo = itemView.findViewById(R.id.teamImg);
            groupText = itemView.findViewById(R.id.group);
            groupLayout = itemView.findViewById(R.id.groupLayout);
        }
    }
}
