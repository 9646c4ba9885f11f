package com.cyrino.liveline;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stub.StubServer;

/** Test helpers: the stub server with the settings pointed at it, and waiting for replies. */
public final class Waits {
    private static StubServer server;

    private Waits() {
    }

    /** Starts the stub once per test JVM and points every client's setting at it. */
    public static synchronized StubServer stub() throws Exception {
        if (server == null) {
            server = StubServer.start().pointSettings();
        }
        // Retrofit picks its platform once, by this name: as on a device, its replies then come
        // on the main looper (otherwise on OkHttp's threads, where views may not be touched).
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Before each test of a screen: the stub, and Picasso's provider, which a device creates when
     * the app starts and Robolectric does not (Picasso.get() needs it).
     */
    public static void screens() throws Exception {
        stub();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }
}
