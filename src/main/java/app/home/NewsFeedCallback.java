/*
 * Volley error listener whose handler does nothing, so failed feed requests are silently dropped.
 */
package app.home;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NewsFeedCallback implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
