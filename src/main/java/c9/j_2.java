package c9;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import z8.c0;
import z8.r;
import z8.z_2;

/**
 * Holds the state of one call: its connection, its current exchange and the release flags. The
 * mutable state is guarded by the pool {@code b}.
 */
public final class j_2 {
    public final z_2 a;
    public final g_2 b;
    public final z8.f_2 c;

    /**
     * When the timeout fires, n() cancels the call through b().
     */
    public final k9.c_2 e = new k9.c_2() {
        @Override
        public final void n() {
            j_2.this.b();
        }
    };

    @Nullable
    public Object f;
    public d_2 h;// Guarded by b

    /* Guarded by b */
    public e_2 i;
    @Nullable
    public c_2 j;
    public boolean k;
    public boolean l;


    public boolean n;

    public boolean m;
    public boolean o;
    public final r d;

    public j_2(z_2 client, z8.f_2 address) {
        this.a = client;
        a9.a_2 instance = a9.a_2.a;
        Objects.requireNonNull(instance);
        this.b = (g_2) client.H.s;
        this.c = address;
        this.d = client.w.a;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        e.g(0);
    }

    public c0 g;

    /**
     * Cancels the current exchange or, when there is none, closes the socket of the connection in use.
     */
    public final void b() {
        c_2 exchangeToCancel;
        e_2 connectionToCancel;
        // State is read and m is set under the pool lock, but the cancel or socket close happens
        // after the lock is released. This keeps blocking I/O from running while other calls wait
        // on the pool.
        synchronized (b) {
            m = true;
            exchangeToCancel = j;
            // A connection held by h takes precedence over the attached connection i.
            if (h != null && h.h != null) {
                connectionToCancel = h.h;
            } else {
                connectionToCancel = i;
            }
        }
        if (exchangeToCancel != null) {
            exchangeToCancel.d.cancel();
        } else if (connectionToCancel != null) {
            a9.d_2.d(connectionToCancel.d);
        }
    }


    /**
     * Releases the connection when it is no longer needed and returns {@code e}, wrapped in a timeout
     * exception if the call timed out.
     *
     * @param callDone true if the call's lifecycle is complete.
     */
    @Nullable
    public final IOException f(@Nullable IOException e, boolean callDone) {
        e_2 connection;
        Socket releasedSocket;
        boolean noNewExchanges = false;
        synchronized (b) {
            // A finished call may not release while an exchange is still active.
            if (callDone && j != null) {
                throw new IllegalStateException("cannot release connection while it is in use");
            }
            connection = this.i;
            // The socket is freed only when no exchange is active and either the call is done or o
            // says no further exchanges follow.
            releasedSocket = connection != null && j == null && (callDone || this.o)
                    ? h()
                    : null;
            // h() clears i, so a non-null i means nothing was released, and connection is then
            // nulled.
            if (this.i != null)
                connection = null;
            if (this.o && j == null)
                noNewExchanges = true;
        }
        // The close happens after leaving the lock, like the cancel in b().
        a9.d_2.d(releasedSocket);

        if (connection != null) {
            Objects.requireNonNull(d);
        }

        if (noNewExchanges) {
            if (!n && this.e.l()) {
                InterruptedIOException timeoutException = new InterruptedIOException("timeout");
                // The original exception stays attached as the cause of the timeout.
                if (e != null) {
                    timeoutException.initCause(e);
                }
                e = timeoutException;
            }
            Objects.requireNonNull(d);
        }
        return e;
    }

    /**
     * Detaches this call from its connection. Returns the socket to close when the connection became
     * idle and was removed from the pool.
     */
    @Nullable
    public final Socket h() {
        // Finds this call's weak reference among the connection's calls by identity. The caller
        // must hold b and have a connection attached.
        int callIndex = -1;
        for (int index = 0, size = i.p.size(); index < size; index++) {
            Reference<?> reference = (Reference<?>) i.p.get(index);
            if (reference.get() == this) {
                callIndex = index;
                break;
            }
        }

        // A missing entry means the attach and detach calls are out of step.
        if (callIndex == -1) {
            throw new IllegalStateException();
        }

        e_2 released = i;
        released.p.remove(callIndex);
        i = null;

        if (released.p.isEmpty()) {
            // Marks when the connection became idle.
            released.q = System.nanoTime();
            g_2 connectionPool = this.b;
            Objects.requireNonNull(connectionPool);
            // If k is set or the pool's a is 0, the idle connection leaves the pool and its socket
            // goes back to the caller to close. Otherwise waiters on the pool are woken. notifyAll
            // needs the pool's monitor, which is why h() runs inside synchronized (b).
            if (released.k || connectionPool.a == 0) {
                connectionPool.d.remove(released);
                return released.e;
            }
            connectionPool.notifyAll();
        }

        return null;
    }

    /**
     * Attaches this call to {@code connection}.
     */
    public final void a(e_2 connection) {
        // A call attaches to at most one connection at a time.
        if (this.i != null)
            throw new IllegalStateException();
        this.i = connection;
        // The connection holds the call only weakly, together with f.
        connection.p.add(new b_2(this, f));
    }


    /**
     * Drops the current exchange. This is refused once o is set.
     */
    public final void c() {
        synchronized (b) {
            if (o)
                throw new IllegalStateException();
            j = null;
        }
    }

    /**
     * Records that the request or response of {@code expected} is done and releases the connection
     * once both are.
     */
    @Nullable
    public final IOException d(c_2 expected, boolean requestDone,
                               boolean responseDone, @Nullable IOException e) {
        boolean allCodecsDone;
        synchronized (b) {
            // Events from an exchange that is no longer current are ignored, and e is returned
            // unchanged.
            if (expected != j) {
                return e;
            }

            // changed makes only the step to both-done release. For example, requestDone sets k,
            // then responseDone sets l and changed, so the release happens once.
            boolean changed = false;
            if (requestDone) {
                changed = !k;
                k = true;
            }
            if (responseDone) {
                if (!l)
                    changed = true;
                l = true;
            }
            allCodecsDone = k && l && changed;

            if (allCodecsDone) {
                // Counts the finished exchange on its connection.
                expected.b().m++;
                j = null;
            } else
                allCodecsDone = false;
        }
        // f takes the lock itself and closes sockets outside it, so it is called after the block.
        if (allCodecsDone)
            return f(e, false);
        return e;
    }

    /**
     * True once b() has run.
     */
    public final boolean e() {
        synchronized (b) {
            return m;
        }
    }

    /**
     * Marks that no more exchanges follow and releases the connection if possible.
     */
    @Nullable
    public final IOException g(@Nullable IOException e) {
        synchronized (b) {
            // o is set before f so that f may release the connection.
            o = true;
        }
        return f(e, false);
    }

    /**
     * Weak, so a connection's list of calls does not keep a call reachable.
     */
    public static final class b_2 extends WeakReference<j_2> {
        /**
         * Object recorded for the call when it was attached to a connection.
         */
        public final Object a;

        public b_2(j_2 referent, @Nullable Object allocationTrace) {
            super(referent);
            this.a = allocationTrace;
        }
    }

}
