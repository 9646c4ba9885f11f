package widget;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Hands on to TextViewCompat.
 */
public final class TextViewHelper {

    private TextViewHelper() {
    }

    public static void setTextAppearance(TextView textView, int resId) {
        TextViewCompat.setTextAppearance(textView, resId);
    }
}
