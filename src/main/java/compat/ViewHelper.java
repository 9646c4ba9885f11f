package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Hands on to ViewCompat.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static final class AccessibilityImpl {

        private AccessibilityImpl() {
        }

        public static void setLiveRegion(View view, int mode) {
            ViewCompat.setAccessibilityLiveRegion(view, mode);
        }
    }

    public static final class PaddingImpl {

        private PaddingImpl() {
        }

        public static int getPaddingStart(View view) {
            return ViewCompat.getPaddingStart(view);
        }

        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }
}
