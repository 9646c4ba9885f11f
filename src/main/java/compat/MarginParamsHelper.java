package compat;

import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;

/**
 * Hands on to MarginLayoutParamsCompat.
 */
public final class MarginParamsHelper {

    private MarginParamsHelper() {
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int marginEnd) {
        MarginLayoutParamsCompat.setMarginEnd(params, marginEnd);
    }
}
