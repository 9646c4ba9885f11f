/*
 * Click handler that opens SeriesMatchShowActivity for the current series in completed mode,
 * passing the activity's seriesId along.
 */
package app.handler;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.SeriesActivity;
import com.cyrino.liveline.activity.SeriesMatchShowActivity;

public final class SeriesCompletedMatchesClickListener implements View.OnClickListener {

    public final SeriesActivity activity;

    public SeriesCompletedMatchesClickListener(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onClick(View view) {
        // "upcoming" is sent as the string "false", not a boolean, so the receiver must read it as
        // a string extra.
        this.activity.startActivity(new Intent(this.activity, SeriesMatchShowActivity.class).putExtra("seriesId", this.activity.seriesId).putExtra("upcoming", "false"));
    }
}
