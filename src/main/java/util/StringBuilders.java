package util;

/**
 * Starts a string from a fixed prefix, for the callers that append to one (a log tag, a URL).
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }
}
