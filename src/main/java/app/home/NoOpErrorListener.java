package app.home;

/**
 * Discards request errors. A failed request adds nothing and reports nothing.
 */
public final class NoOpErrorListener implements v2.q_2.a_2 {
    @Override
    public void a() {

    }
}
