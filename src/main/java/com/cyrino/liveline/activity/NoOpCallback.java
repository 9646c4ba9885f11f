package com.cyrino.liveline.activity;

import e3.b_2;

/**
 * Used where a callback is required but nothing should happen.
 */
public final class NoOpCallback implements b_2 {
    @Override
    public final void a() {
        // Intentionally empty.
    }
}
