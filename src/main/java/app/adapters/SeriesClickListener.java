/*
 * Starts SeriesActivity for the clicked series. It passes the series and competition ids as ints,
 * along with the series name and boundary value.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.SeriesActivity;
import com.cyrino.liveline.airtable.SeriesField;

public final class SeriesClickListener implements View.OnClickListener
{
    public final SeriesAdapter adapter;
    public final SeriesField seriesField;

    public SeriesClickListener(SeriesAdapter seriesAdapter, SeriesField seriesField)
    {
        this.adapter=seriesAdapter;
        this.seriesField=seriesField;

    }

    @Override
    public void onClick(View v)
    {
        Intent intent=new Intent(adapter.context,SeriesActivity.class);
        // The ids are held as strings and parsed here. A null or non-numeric id throws
        // NumberFormatException and no activity opens. The receiver has to read these two extras
        // as ints.
        intent.putExtra("seriesId",Integer.parseInt(seriesField.getSeriesId()));
        intent.putExtra("cid",Integer.parseInt(seriesField.getCompetitionId()));
        intent.putExtra("series",seriesField.getSeries());
        intent.putExtra("boundary",seriesField.getBoundary());


        // The activity is started from the adapter's context, the one passed to SeriesAdapter.
        adapter.context.startActivity(intent);
    }
}
