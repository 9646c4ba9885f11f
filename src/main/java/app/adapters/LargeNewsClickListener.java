/*
 * Opens a news article in WebViewActivity when a large news card is tapped, passing the article's
 * link, image and title as extras. The context comes from the adapter reached through the view
 * holder, so the holder's adapter must be set before any click arrives.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.WebViewActivity;
import com.cyrino.liveline.models.NewsModel;

public final class LargeNewsClickListener implements View.OnClickListener {

       public final NewsFeedAdapter.LargeNewsViewHolder holder;

       public final NewsModel news;

    public LargeNewsClickListener(NewsFeedAdapter.LargeNewsViewHolder holder, NewsModel news) {
        this.holder = holder;
        this.news = news;
    }

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent(holder.adapter.context, WebViewActivity.class);
        // These keys must stay the same as in RegularNewsClickListener, since both open the same
        // activity.
        intent.putExtra("webUrl", news.getLink());
        intent.putExtra("webImg", news.getImg());
        intent.putExtra("newsTitle", news.getTitle());
        holder.adapter.context.startActivity(intent);
    }
}
