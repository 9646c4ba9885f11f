/*
 * Shows the same standings rows as the plain points table, but uses the striped row layout and
 * alternates row backgrounds by position. Each bind sets the group header, the team's figures and
 * an asynchronously loaded logo, then paints the row background. Apart from the team-stat lookup,
 * all of this runs in a single try block, so a failure stops the bind at that step and is only
 * logged. Header visibility depends only on the current and previous list entries.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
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

public final class StripedPointsTableAdapter  extends RecyclerView.Adapter {
    public Context context;
    /**
     * Group name of the row above the one being bound, set on each bind.
     */
    public String lastGroupName = "";
    public ArrayList<PointsTableUpdate> teams;
    /**
     * Holds the caller's context and list by reference, and the list is indexed directly on every
     * bind.
     */
    public StripedPointsTableAdapter(Context context, ArrayList<PointsTableUpdate> teams) {
        this.context = context;
        this.teams = teams;
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    @Override
    public StripedPointsTableAdapter.StripedPointsTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.sample_pts_2, parent, false);
        return new StripedPointsTableAdapter.StripedPointsTableViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StripedPointsTableViewHolder myHolder = ((StripedPointsTableAdapter.StripedPointsTableViewHolder) holder);
        // Fetched before the try, so an exception from this lookup or getTeamStat is not caught by
        // the handler below.
        TeamStat teamStat = teams.get(position).getTeamStat();
        try {
            // Show the group header only where the group name changes
            lastGroupName = position == 0 ? "" : teams.get(position - 1).getGroupName();
            if (!lastGroupName.equals(teams.get(position).getGroupName())) {
                myHolder.groupText.setText(teams.get(position).getGroupName());
                lastGroupName = teams.get(position).getGroupName();
                // Rows without a header are GONE, so they take no extra
                // height.
                myHolder.groupLayout.setVisibility(View.VISIBLE);
            }
            else {
                // Needed because a recycled holder may still show a header from a row where the
                // group changed.
                myHolder.groupLayout.setVisibility(View.GONE);
            }
            myHolder.teamNameText.setText(teamStat.teamInfo.abbreviation);
            myHolder.wonText.setText(String.valueOf(teamStat.matchesWon));
            myHolder.lostText.setText(String.valueOf(teamStat.matchesLost));
            myHolder.tiedText.setText(String.valueOf(teamStat.matchesDrawn));
            myHolder.matchesText.setText(String.valueOf(teamStat.matchesPlayed));
            myHolder.netRunRateText.setText(String.valueOf(teamStat.getNrr()));
            myHolder.pointsText.setText(String.valueOf(teamStat.getPoints()));
            // Selecting these TextViews lets them marquee-scroll when their layout enables it;
            // selection has no other effect here.
            myHolder.pointsText.setSelected(true);
            myHolder.wonText.setSelected(true);
            myHolder.lostText.setSelected(true);
            myHolder.tiedText.setSelected(true);
            myHolder.matchesText.setSelected(true);
            myHolder.netRunRateText.setSelected(true);
            String preUrl = "https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci";
            // The team image path is appended as is to the fixed image-host prefix, with no
            // separator added.
            String logoUrl = preUrl + teamStat.teamInfo.image.getUrl();
            RequestCreator request = Picasso.get().load(logoUrl);
            // Picasso fetches asynchronously and replaces any pending request for this ImageView,
            // and the null callback means load errors are not reported here.
            request.into(myHolder.teamLogo,null);
            // Alternate row background colours
            if (position % 2 == 0) {
                // Even rows get the change colour and odd rows card_bg, the reverse of the
                // rankings list, so row 0 starts on change, row 1 on card_bg, and so on.
                myHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.change));
            }
            else {
                myHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.card_bg));
            }
        } catch (Exception error) {
            // If the failure came earlier in the block, neither the logo nor the stripe colour is
            // set for this row; only the message is logged.
            Log.d("jdoe", error.getLocalizedMessage());
        }
    }

    public final class StripedPointsTableViewHolder extends RecyclerView.ViewHolder {
        public TextView tiedText, wonText, lostText, netRunRateText, matchesText, pointsText, teamNameText, groupText;
        public ImageView teamLogo;
        public ConstraintLayout rowLayout, groupLayout;
        /**
         * Unlike the plain points-table holder, this one also caches the whole row layout so its
         * background can be striped.
         */
        public StripedPointsTableViewHolder(View itemView) {
            super(itemView);
            tiedText = itemView.findViewById(R.id.tied);
            wonText = itemView.findViewById(R.id.won);
            lostText = itemView.findViewById(R.id.lost);
            netRunRateText = itemView.findViewById(R.id.netRunRate);
            matchesText = itemView.findViewById(R.id.match);
            pointsText = itemView.findViewById(R.id.points);
            teamNameText = itemView.findViewById(R.id.teamName);
            teamLogo = itemView.findViewById(R.id.teamImg);
            rowLayout = itemView.findViewById(R.id.layout);
            groupLayout = itemView.findViewById(R.id.groupLayout);
            groupText = itemView.findViewById(R.id.group);
        }
    }
}
