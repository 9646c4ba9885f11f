/*
 * Shows up to five upcoming matches as rows with both team abbreviations, the local start day and
 * start time, alternating backgrounds and both team images, and sends taps to
 * UpcomingMatchClickListener. The start time string is parsed twice per bind, once by
 * formatStartDay and once by formatStartClock. Each reads it as UTC and prints it in the device's
 * default time zone and locale. It reuses the series-team row layout, and its holder also binds an
 * extra time view.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.Match;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import com.squareup.picasso.Picasso;

public final class UpcomingMatchesAdapter extends RecyclerView.Adapter {

    public Context context;

    public ArrayList<Match> matches;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UpcomingMatchViewHolder upcomingMatchViewHolder = (UpcomingMatchViewHolder) holder;

        Match match = this.matches.get(position);

        upcomingMatchViewHolder.team1Name.setText(match.teams.get(0).team.abbreviation);

        upcomingMatchViewHolder.team2Name.setText(
                match.teams.get(1).team.abbreviation);

        // Here the status view shows the start day instead of a match status. The pattern adds a
        // trailing space, so an English locale prints "Sun, 28 Aug ".
        upcomingMatchViewHolder.statusText.setText(formatStartDay(match.startTime));


        // If parsing fails, both helpers return "", so the row shows a blank day and time instead
        // of failing the bind.
        upcomingMatchViewHolder.time.setText(formatStartClock(match.startTime));

        // A fresh listener on each bind keeps a recycled row tied to the match it now shows.
        upcomingMatchViewHolder.layout.setOnClickListener(new UpcomingMatchClickListener(this, match));

        // Stripes alternate rows; both branches set a colour, so a recycled row never keeps the
        // previous stripe.
        if (position % 2 == 0) {
            upcomingMatchViewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.card_bg));
        } else {
            upcomingMatchViewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.change));
        }

        try {

            // Same fallback-or-prefix rule as the other match adapters. An exception here is
            // logged and leaves the names, day, time and listener already set.
            if (match.teams.get(0).team.image == null) {
                Picasso.get().load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png").into(upcomingMatchViewHolder.team1Image, null);
            } else {
                Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci" + match.teams.get(0).team.image.url).into(upcomingMatchViewHolder.team1Image, null);

            }

            if (match.teams.get(1).team.image == null) {
                Picasso.get().load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png").into(upcomingMatchViewHolder.team2Image, null);
            } else {
                Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci" + match.teams.get(1).team.image.url).into(upcomingMatchViewHolder.team2Image, null);

            }


        } catch (Exception ex) {
            Log.d("error", ex.getLocalizedMessage());
        }
    }

    /**
     * Keeps the caller's list by reference, so later edits to it appear after the adapter is
     * notified.
     */
    public UpcomingMatchesAdapter(Context context, ArrayList<Match> matches) {
        this.context = context;
        this.matches = matches;
    }


    @Override
    public int getItemCount() {
        // At most five rows, whatever the list size; an empty list shows none.
        return Math.min(matches.size(), 5);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Same row layout as SeriesTeamsAdapter. This holder also looks up its time view.
        return new UpcomingMatchViewHolder(LayoutInflater.from(context).inflate(R.layout.sample_series_team, viewGroup, false));
    }

    public static final class UpcomingMatchViewHolder extends RecyclerView.ViewHolder {

        public ImageView team1Image, team2Image;

        public TextView team1Name, team2Name, statusText, time;

        public ConstraintLayout layout;

        public UpcomingMatchViewHolder(@NonNull View itemView) {
            super(itemView);
            team1Image = itemView.findViewById(R.id.team1Img);
            team2Image = itemView.findViewById(R.id.team2Img);
            team1Name = itemView.findViewById(R.id.team1Name);
            team2Name = itemView.findViewById(R.id.team2Name);
            statusText = itemView.findViewById(R.id.statusText);
            layout = itemView.findViewById(R.id.layout);
            time = itemView.findViewById(R.id.time);
        }
    }

    /**
     * The parse pattern treats Z as literal text rather than as a zone, so the UTC zone must be
     * set on the formatter, or the time would be read as local.
     */
    private String formatStartDay(String date) {
        // yyyy-MM-dd'T'HH:mm:ss.SSS'Z' is the format of the string that we get as API response.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC")); //This sets the formatter to parse the string according to the UTC timezone.

        Date newDate = null;
        // out starts empty, so when parsing throws (a null or malformed string included) the
        // method returns "" rather than null.
        String out = "";
        try {
            newDate = formatter.parse(date); //Parses the string
            SimpleDateFormat newFormat = new SimpleDateFormat("EEE, dd MMM "); //Formats to day,date,month as "Sun, 28 Aug"
            newFormat.setTimeZone(TimeZone.getDefault()); //Set to default.

            // The parsed Date is an absolute instant, so only the output zone decides the day
            // printed. An instant at 20:00 UTC is 01:30 the next day in UTC+5:30, so that next
            // day's label is shown.
            out = newFormat.format(newDate); //Formats the date.
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("dev", e.getLocalizedMessage());
        }
        return out;
    }

    /**
     * Same parsing as formatStartDay, printing 12-hour time with a marker: 14:00:00.000Z shows "07:30 PM"
     * in UTC+5:30. Returns "" when parsing fails.
     */
    private String formatStartClock(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date newDate = null;
        String out = "";
        try {
            newDate = formatter.parse(date);
            // hh gives a 01–12 hour with a leading zero, and aa gives the AM/PM marker of the
            // default locale. An instant at 20:00 UTC therefore shows "01:30 AM" in UTC+5:30.
            SimpleDateFormat newFormat = new SimpleDateFormat("hh:mm aa"); //Formats to 08:00 PM
            newFormat.setTimeZone(TimeZone.getDefault());

            out = newFormat.format(newDate);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("dev", e.getLocalizedMessage());

        }
        return out;

    }
}
