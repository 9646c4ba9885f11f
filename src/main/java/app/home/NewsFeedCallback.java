package app.home;

/**
 * Error listener for the feed requests; it does nothing, so a failed feed just adds no items.
 */
public final class NewsFeedCallback implements v2.q_2.a_2 {
    @Override
    public void a() {

    }
}
