/*
 * Static helpers for a text field's start icon: one derives the button's click, focus and
 * accessibility flags from its listeners, and two others tint its drawable, either with a whole
 * ColorStateList or with the one color matching the layout's current state.
 */
package app.ui.inputlayout;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Clickable state and tint of StartIconPrefixLayout's start icon.
 */
final class StartIconHelper {

    private StartIconHelper() {
    }

    /** Clickable only with a click listener, focusable and read out with either listener. */
    static void setIconClickable(
            CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
        // Reads the listener already on the view, so call this after setting or clearing the click
        // listener; example: a click listener with no long-click one gives focusable and clickable
        // true, long-clickable false, and accessibility YES.
        boolean clickable = ViewCompat.hasOnClickListeners(iconView);
        boolean longClickable = onLongClickListener != null;
        boolean focusable = clickable || longClickable;
        iconView.setFocusable(focusable);
        iconView.setClickable(clickable);
        iconView.setPressable(clickable);
        iconView.setLongClickable(longClickable);
        ViewCompat.setImportantForAccessibility(iconView, focusable
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView,
            ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // wrap lets DrawableCompat tint on every API level, and mutate gives this icon its own
            // state, so the tint does not spread to other uses of the same drawable.
            icon = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTintList(icon, tintList);
            if (tintMode != null) {
                DrawableCompat.setTintMode(icon, tintMode);
            }
            iconView.setImageDrawable(icon);
        }
    }

    /** Tints the icon with its color for the layout's drawable state, such as focused or error. */
    static void updateIconState(TextInputLayout textInputLayout, CheckableImageButton iconView,
            ColorStateList tintList) {
        Drawable icon = iconView.getDrawable();
        // Returns with the icon unchanged when there is no icon, no list, or a list that is not
        // stateful.
        if (icon == null || tintList == null || !tintList.isStateful()) {
            return;
        }
        // Example: a list mapping focused to one color and default to another gives the focused
        // color while the layout is focused; states the list lacks fall back to its default color.
        int color = tintList.getColorForState(
                textInputLayout.getDrawableState(), tintList.getDefaultColor());
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
        iconView.setImageDrawable(icon);
    }
}
