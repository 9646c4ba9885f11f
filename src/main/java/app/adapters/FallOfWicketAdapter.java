/*
 * Shows an innings' fall of wickets as a list. Each row names the dismissed batsman and shows the
 * overs of the dismissal and the team score at that wicket. Rows are bound from the InningBatsman
 * list passed in, and the last row hides its divider. Binding errors are caught and logged.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.InningBatsman;

import java.util.ArrayList;

public final class FallOfWicketAdapter extends RecyclerView.Adapter{


    public FallOfWicketAdapter(Context context, ArrayList<InningBatsman> wicketBatsmen){
        this.context=context;
        this.batsmen=wicketBatsmen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(context).inflate(R.layout.fallofwicket_sample,parent,false);

        return new FallOfWicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        FallOfWicketViewHolder holder=(FallOfWicketViewHolder)viewHolder;

        try {

            InningBatsman batsman=batsmen.get(position);

            holder.batsmanView.setText(batsman.dismissalBatsman.name);

            holder.oversView.setText(String.valueOf(batsman.fowOvers+ " Overs"));
            // For example, fowRuns 120 and fowWicketNum 3 show "120/3". The overs value is
            // followed by " Overs".
            holder.scoreView.setText(String.valueOf(batsman.fowRuns+ "/"+String.valueOf(batsman.fowWicketNum)));


            // No divider below the last wicket
            if (position == batsmen.size()-  1)
            {
                // The divider is hidden here and shown in the other branch because holders are
                // recycled. A holder that was last earlier would otherwise keep its divider hidden
                // at a middle position.
                holder.dividerView.setVisibility(View.GONE);
            }
            else
            {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
        }catch (Exception e)
        {

            Log.d("Devlog" ,  e.getLocalizedMessage());
        }


    }

    @Override
    public int getItemCount() {
        return batsmen.size();
    }


/**
 * Holds the row's three text views and its divider, looked up once per inflated row.
 */
public final class FallOfWicketViewHolder extends RecyclerView.ViewHolder{

    public TextView batsmanView,oversView,scoreView;
    public View dividerView;

    public FallOfWicketViewHolder(@NonNull View itemView) {
        super(itemView);

        batsmanView=itemView.findViewById(R.id.batsMan);
        oversView=itemView.findViewById(R.id.overs);
        scoreView=itemView.findViewById(R.id.teamScore);
        dividerView=itemView.findViewById(R.id.view);

    }
}

        public Context context;
        /**
         * The list is kept by reference, and both getItemCount and the last-row test read its
         * current size.
         */
        public ArrayList<InningBatsman> batsmen;
        }
