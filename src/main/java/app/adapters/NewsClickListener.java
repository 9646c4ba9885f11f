/*
 * Opens WebViewActivity for a tapped news item, passing its link, image and title as extras and
 * starting it from the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.cyrino.liveline.activity.WebViewActivity;
import com.cyrino.liveline.models.NewsModel;

public final class NewsClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final NewsModel newsModel;

    public NewsClickListener(NewsAdapter adapter, NewsModel newsModel) {
        this.adapter = adapter;
        this.newsModel = newsModel;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, WebViewActivity.class);
        intent.putExtra("webUrl", this.newsModel.getLink());
        intent.putExtra("webImg", this.newsModel.getImg());
        intent.putExtra("newsTitle", this.newsModel.getTitle());
        // The link is written to the debug log on every tap, before the screen opens.
        Log.d("asdffdsa",this.newsModel.getLink());
        this.adapter.context.startActivity(intent);
    }
}
