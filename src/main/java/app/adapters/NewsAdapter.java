/*
 * Shows up to three news items as cards, each with a title, publication date and image, and
 * tapping a card opens the item through NewsClickListener. The adapter keeps the list and context
 * it was given. Unlike the match adapters here, its binding has no try block of its own.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.models.NewsModel;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class NewsAdapter extends RecyclerView.Adapter {
    public ArrayList<NewsModel> newsItems;
    public Context context;

    public NewsAdapter(Context context, ArrayList<NewsModel> newsItems) {
        this.context = context;
        this.newsItems = newsItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(this.context).inflate(R.layout.news_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        NewsModel newsModel = this.newsItems.get(position);
        newsViewHolder.titleView.setText(newsModel.getTitle());
        newsViewHolder.pubDateView.setText(newsModel.getPubD());
        Picasso imageLoader = Picasso.get();
        RequestCreator load;
        // An empty image string falls back to one fixed image address. Any other value is loaded
        // as given.
        if (newsModel.getImg().equals("")) {
            load = imageLoader.load("https://media.example/wp-content/uploads/2022/02/breaking-news-scaled.jpg");
        } else {
            load = imageLoader.load(newsModel.getImg());
        }
        load.into(newsViewHolder.newsImageView, null);
        // The listener captures this row's item, so a recycled card opens the news item it now
        // shows.
        newsViewHolder.newsLayout.setOnClickListener(new NewsClickListener(this, newsModel));
    }

    @Override
    public int getItemCount() {
        // Caps the list at three rows: ten items give 3 and two give 2, so only the first three
        // items are ever bound.
        return Math.min(this.newsItems.size(),3);
    }

    /**
     * Static, so it holds no reference to the adapter. It only caches the card's views.
     */
    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView newsImageView;
        public TextView pubDateView;
        public TextView titleView;
        public LinearLayout newsLayout;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.newsImageView = itemView.findViewById(R.id.image);
            this.titleView = itemView.findViewById(R.id.Title);
            this.pubDateView = itemView.findViewById(R.id.Pub);
            this.newsLayout = itemView.findViewById(R.id.newsClick);
        }
    }
}
