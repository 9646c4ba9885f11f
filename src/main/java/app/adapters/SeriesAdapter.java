/*
 * Lists series as cards, each showing a date and a series name. Each card opens SeriesActivity
 * through SeriesClickListener. The SeriesField list is kept by reference and read on every bind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.airtable.SeriesField;

import java.util.ArrayList;

public final class SeriesAdapter extends RecyclerView.Adapter{

    public SeriesAdapter(Context context, ArrayList<SeriesField> seriesFields){
        this.context=context;
        this.seriesList=seriesFields;
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.series_sample,parent,false);
        return new SeriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        SeriesViewHolder seriesViewHolder=(SeriesViewHolder)holder;
        final SeriesField seriesField=seriesList.get(position);

        // The date text is shown exactly as getDate returns it.
        seriesViewHolder.dateView.setText(seriesField.getDate());

        seriesViewHolder.seriesView.setText(seriesField.getSeries());
        // A fresh listener on each bind ties the card to the series now bound, so a recycled card
        // opens the right series.
        seriesViewHolder.cardView.setOnClickListener(new SeriesClickListener(this,seriesField));

    }

    /**
     * Holds the series name, the date and the clickable card, looked up once per inflated row.
     */
    public final class SeriesViewHolder extends RecyclerView.ViewHolder{
        public TextView seriesView, dateView;
        public CardView cardView;



        public SeriesViewHolder(@NonNull View itemView) {
            super(itemView);


            seriesView=itemView.findViewById(R.id.series);
            dateView=itemView.findViewById(R.id.date);
            cardView=itemView.findViewById(R.id.cardView);




        }
    }

    /**
     * SeriesClickListener reads this context to start SeriesActivity.
     */
    public Context context;
    public ArrayList<SeriesField> seriesList;
}
