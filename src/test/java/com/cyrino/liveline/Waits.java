/*
 * Shared plumbing for the screen tests: one stub server per JVM with the app's client settings
 * pointed at it, temporary editable copies of the stub's data, and waits that pump Robolectric's
 * main looper. Tests call stub or screens before building a screen. They use copyOfData and
 * replace to change what a separate server serves, and until or bounded while the screen's replies
 * arrive.
 */
package com.cyrino.liveline;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.junit.function.ThrowingRunnable;
import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stub.StubServer;

/** Test helpers: the stub server with the settings pointed at it, and waiting for replies. */
public final class Waits {
    /**
     * Created lazily by stub and kept for the rest of the JVM's life; tests that start their own
     * server point the settings back at this one afterwards.
     */
    private static StubServer server;

    private Waits() {
    }

    /** Starts the stub once per test JVM and points every client's setting at it. */
    public static synchronized StubServer stub() throws Exception {
        // The null check runs inside the synchronized method, so the server starts only once even
        // if several callers arrive together.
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
            // The real VM name is restored at once, so no other code sees the fake one.
            System.setProperty("java.vm.name", vm);
        }
        return server;
    }

    /** A temporary copy of stubs/data, for a test that changes what the stub serves. */
    public static Path copyOfData() throws Exception {
        // Files.walk visits each directory before its contents, starting with the source itself.
        // Its empty relative path maps onto the new temp directory, so every parent exists before
        // a file is copied into it.
        Path data = Files.createTempDirectory("data");
        Path source = Paths.get("stubs", "data");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        return data;
    }

    /** Replaces text in a file of such a copy. */
    public static void replace(Path file, String from, String to) throws Exception {
        // The whole file is read and written as UTF-8. Every occurrence of from is replaced
        // literally, and text that is absent leaves the file unchanged.
        Files.write(file, new String(Files.readAllBytes(file), "UTF-8").replace(from, to).getBytes("UTF-8"));
    }

    /**
     * Runs body, on the main thread, for a screen that could loop forever there: after twenty
     * seconds the thread is stopped, so the test fails instead of hanging the suite (a JUnit
     * timeout only interrupts it). The loop's stack traces are not printed.
     */
    @SuppressWarnings("deprecation")
    public static void bounded(ThrowingRunnable body) throws Throwable {
        Thread main = Thread.currentThread();
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(20_000);
                main.stop();
            } catch (InterruptedException done) {
                // the body ended in time
            }
        });
        PrintStream err = System.err;
        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        // As a daemon, the watchdog never keeps the JVM alive once the tests end.
        watchdog.setDaemon(true);
        watchdog.start();
        try {
            body.run();
        } finally {
            // Interrupting ends the watchdog's sleep, so a body that finished in time is never
            // stopped. stderr is restored whether the body passed, failed or was stopped.
            watchdog.interrupt();
            System.setErr(err);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is tested before each idle, so a condition that already holds returns
        // without running the looper. Each pass runs all due main-looper tasks, then sleeps 20 ms
        // so network threads can deliver their replies.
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
