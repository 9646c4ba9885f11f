/*
 * Lazily builds one Volley RequestQueue on the first getInstance call and hands every request to
 * it; the synchronized getter keeps concurrent first calls from creating two queues.
 */
package app.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/** The app's one Volley request queue. */
public final class RequestQueueHolder {
    /**
     * Set once; later getInstance calls return it and ignore their context, and only the
     * application context's cache directory is ever read.
     */
    private static RequestQueueHolder instance;
    private final RequestQueue queue;

    private RequestQueueHolder(Context context) {
        // Built by hand: Volley.newRequestQueue also links the legacy Apache HTTP stack, which
        // newer platforms no longer carry.
        queue = new RequestQueue(new DiskBasedCache(new File(context.getApplicationContext().getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        // start() launches Volley's cache and network dispatcher threads; without it requests
        // would stay queued and never be sent.
        queue.start();
    }

    public static synchronized RequestQueueHolder getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueHolder(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        queue.add(request);
    }

    /** The same as addToRequestQueue (HomeFragment's name for it). */
    public <T> void add(Request<T> request) {
        addToRequestQueue(request);
    }
}
