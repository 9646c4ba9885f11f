/*
 * Click handler that opens PointsActivity for the series shown in SeriesActivity.
 */
package app.handler;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.PointsActivity;
import com.cyrino.liveline.activity.SeriesActivity;

public final class SeriesPointsClickListener implements View.OnClickListener {

    public final SeriesActivity activity;

    public SeriesPointsClickListener(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only seriesId is passed, under the key "seriesId", so PointsActivity gets no other
        // series data.
        this.activity.startActivity(new Intent(this.activity, PointsActivity.class).putExtra("seriesId", this.activity.seriesId));
    }
}
