/*
 * Click handler for a small news row. It starts WebViewActivity with the row's link, title and
 * image, using the context of the adapter the holder belongs to.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.cyrino.liveline.activity.WebViewActivity;
import com.cyrino.liveline.models.NewsModel;

/**
 * Opens the article from a regular news row in WebViewActivity.
 */
public final class RegularNewsClickListener implements View.OnClickListener{

    /**
     * Kept only to reach holder.adapter.context at click time.
     */
    public final NewsFeedAdapter.NewsViewHolder holder;

    /**
     * The item as it was at bind time. Each bind installs a new listener, so a recycled row does
     * not open an earlier item.
     */
    public final NewsModel news;

    public RegularNewsClickListener(NewsFeedAdapter.NewsViewHolder holder, NewsModel news) {
        this.holder = holder;
        this.news = news;
    }

    @Override
    public final void onClick(View v) {

        // The context is reached through the holder's outer adapter.
        Intent intent = new Intent(holder.adapter.context, WebViewActivity.class);
        // These keys must stay the same as in LargeNewsClickListener, since both open the same
        // activity.
        intent.putExtra("webUrl", news.getLink());
        intent.putExtra("newsTitle", news.getTitle());
        intent.putExtra("webImg", news.getImg());
        holder.adapter.context.startActivity(intent);
    }
}
