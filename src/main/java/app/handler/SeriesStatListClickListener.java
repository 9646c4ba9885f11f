package app.handler;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.SeriesActivity;
import com.cyrino.liveline.activity.StatListActivity;

public final class SeriesStatListClickListener implements View.OnClickListener {

    public final SeriesActivity activity;

    public SeriesStatListClickListener(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onClick(View view) {
        // StatListActivity reads "cid" into competitionId, which its stat listeners send on
        // under "cid" again.
        this.activity.startActivity(new Intent(this.activity, StatListActivity.class).putExtra("cid", this.activity.cid));
    }
}
