/*
 * Shows a news list in a RecyclerView using two row layouts chosen by position alone.
 * getItemViewType maps each position to type 0, 1 or 2. onCreateViewHolder turns type 0 into a
 * LargeNewsViewHolder on news_list1, and types 1 and 2 into a NewsViewHolder on news_list.
 * onBindViewHolder fills the matching holder from the item at the same index. Each row gets a
 * click listener built with its holder and item, which reaches the adapter through the holder's
 * adapter field.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.models.NewsModel;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;

/**
 * Mixes two row layouts, one position for each news item.
 */
public final class NewsFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Shared by reference with the caller; every count and bind reads it directly.
     */
    public ArrayList<NewsModel> news;

    /**
     * The list is taken raw, so every element must be a NewsModel or the bind fails with a
     * ClassCastException.
     */
    public NewsFeedAdapter(Context context, ArrayList news) {
        this.context = context;
        this.news = news;
    }

    @Override
    public final int getItemCount() {
       // 18 items give 18 positions, and an empty list gives 0.
       if (news.size() > 0){
           return news.size();
       }else {
           return news.size();
       }
    }

    // every ninth item uses type 1, every fifth type 2, the rest type 0
    @Override
    public final int getItemViewType(int position) {
       // Checked first, so position 35 (36 divisible by 9, 35 by 5) is type 1. Position 0 is type
       // 2.
       if (((position+1) %9) == 0){
           return 1;
       }
       else if (position%5 == 0){
           // Example: positions 0, 5, 10 and 15 are type 2, positions 8 and 17 are type 1, and
           // positions 1 to 4 are type 0.
           return 2;
       } else {
           return 0;
       }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built from the adapter's context rather than the parent's, so rows take that context's
        // theme.
        LayoutInflater li = LayoutInflater.from(context);
        // Type 0 uses the large holder, and types 1 and 2 share the news_list layout.
        // getItemViewType returns only 0, 1 or 2, so the null branch is not reached.
        if (viewType == 0){
            return new LargeNewsViewHolder(li.inflate(R.layout.news_list1,parent,false));
        }else if (viewType == 2){
            return new NewsViewHolder(li.inflate(R.layout.news_list,parent,false));
        }else if (viewType == 1){
            return new NewsViewHolder(li.inflate(R.layout.news_list,parent,false));
        }else
            return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every position, of whichever type, shows the news item at the same index.

        if (holder.getItemViewType() == 0){
            // The holder's own view type is the one it was created for, so each cast matches its
            // holder class.
            LargeNewsViewHolder largeNewsViewHolder = (LargeNewsViewHolder) holder;
            NewsModel newsModel = news.get(position);

            largeNewsViewHolder.title.setText(newsModel.getTitle());
            largeNewsViewHolder.pubDate.setText(newsModel.getPubD());
            // getImg must not be null. An empty string loads the placeholder URL instead.
            if (newsModel.getImg().equals("")){
                Picasso.get().load("https://newsfeed.example/wp-content/uploads/2022/02/breaking-news-placeholder.jpg").into(largeNewsViewHolder.image,null);
            }else {
                // Picasso loads asynchronously and sets the image when it arrives. The null
                // callback means load results are not reported.
                Picasso.get().load(newsModel.getImg()).into(largeNewsViewHolder.image,null);
            }

            // Set on each bind so a recycled row opens the article it now shows.
            largeNewsViewHolder.clickLayout.setOnClickListener(new LargeNewsClickListener(largeNewsViewHolder,newsModel));
        }
        else if ((holder.getItemViewType() == 2) || (holder.getItemViewType() == 1)){
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            NewsModel newsModel = news.get(position);
            // Types 1 and 2 bind identically through bindNews.
            NewsViewHolder.bindNews(newsViewHolder,newsModel);
        }
    }

    /**
     * Holder for type 1 and 2 rows. As an inner class it keeps a reference to its adapter.
     */
    public final class NewsViewHolder extends RecyclerView.ViewHolder{

        /**
         * Lets the click listener reach the adapter's context.
         */
        public final NewsFeedAdapter adapter = NewsFeedAdapter.this;

        public ImageView image;

        public TextView title;

        public TextView pubDate;

        public LinearLayout clickLayout;

        /**
         * Static, so it takes the holder as an argument. In this adapter, onBindViewHolder calls
         * it for both small row types.
         */
        public static void bindNews(NewsViewHolder holder, NewsModel news){

            holder.title.setText(news.getTitle());
            holder.pubDate.setText(news.getPubD());
            // Same image rule as the large rows: an empty string means the placeholder, and null
            // fails.
            if (news.getImg().equals("")){
                Picasso.get().load("https://newsfeed.example/wp-content/uploads/2022/02/breaking-news-placeholder.jpg").into(holder.image,null);
            }else {
                Picasso.get().load(news.getImg()).into(holder.image,null);
            }

            // The listener keeps the holder for its adapter link, and the item for the link, title
            // and image it sends.
            holder.clickLayout.setOnClickListener(new RegularNewsClickListener(holder,news));
        }

        /**
         * news_list must provide these four ids. A missing one leaves its field null, and the bind
         * throws.
         */
        public NewsViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.image);
            this.title = itemView.findViewById(R.id.Title);
            this.pubDate = itemView.findViewById(R.id.Pub);
            this.clickLayout = itemView.findViewById(R.id.newsClick);
        }
    }

    /**
     * Holder for type 0 rows on news_list1, using the same four ids as NewsViewHolder.
     */
    public final class LargeNewsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Same outer-adapter link as in NewsViewHolder.
         */
        public final NewsFeedAdapter adapter = NewsFeedAdapter.this;

        public ImageView image;

        public TextView title;

        public TextView pubDate;

        public LinearLayout clickLayout;

        public LargeNewsViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.Title);
            pubDate = itemView.findViewById(R.id.Pub);
            clickLayout = itemView.findViewById(R.id.newsClick);
        }

    }
}
