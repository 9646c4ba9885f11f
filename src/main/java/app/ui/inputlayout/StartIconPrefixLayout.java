/*
 * Builds the strip at the start of a TextInputLayout: a checkable start icon followed by prefix
 * text, both set up in the constructor from the layout's styled attributes. The strip itself is
 * GONE unless the icon is visible or a non-empty, unsuppressed prefix exists; updateVisibility
 * recomputes this and asks textInputLayout to lay out again. updatePrefixPadding copies the edit
 * text's paddings onto the prefix so the two texts line up. It reruns when icon visibility changes
 * and on every measure pass. Icon tint, tint mode and the long-click listener are kept in fields
 * so later drawable or listener changes reuse them.
 */
package app.ui.inputlayout;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrino.liveline.R;

/**
 * Built only in code from the owning TextInputLayout and its attributes, so the lint warning about
 * missing standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
public final class StartIconPrefixLayout extends LinearLayout {

    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public final AppCompatTextView prefixTextView;
    @Nullable
    public CharSequence prefixText;
    public ColorStateList startIconTintList;
    /**
     * When true, updateVisibility hides the prefix even if prefixText is set. It starts false.
     */
    public boolean prefixSuppressed;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Kept so that setStartIconOnClickListener can pass the current long-click listener to
     * StartIconHelper.setIconClickable.
     */
    public View.OnLongClickListener startIconLongClickListener;

    public StartIconPrefixLayout(TextInputLayout textInputLayout, TintTypedArray attributes) {
        super(textInputLayout.getContext());

        this.textInputLayout = textInputLayout;

        // Starts hidden; the updateVisibility call at the end of the constructor sets the real
        // state.
        setVisibility(View.GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(
                new FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT,
                        Gravity.START));

        // Inflated against this layout without attaching, so it gets LinearLayout params. Those
        // extend MarginLayoutParams, which the font-scale cast below relies on.
        startIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext(), null);
        if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd(((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()), 0);
        }

        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);
        // Tint list and mode are read before the drawable, because setStartIconDrawable applies
        // them straight away.
        if (attributes.hasValue(R.styleable.TextInputLayout_startIconTint)) {
            startIconTintList =
                    MaterialResources.getColorStateList(
                            getContext(),
                            attributes,
                            R.styleable.TextInputLayout_startIconTint);
        }
        if (attributes.hasValue(R.styleable.TextInputLayout_startIconTintMode)) {
            startIconTintMode =
                    ViewUtils.parseTintMode(
                            attributes.getInt(R.styleable.TextInputLayout_startIconTintMode, -1),
                            null);
        }
        if (attributes.hasValue(R.styleable.TextInputLayout_startIconDrawable)) {
            setStartIconDrawable(attributes.getDrawable(R.styleable.TextInputLayout_startIconDrawable));
            if (attributes.hasValue(R.styleable.TextInputLayout_startIconContentDescription)) {
                setStartIconContentDescription(
                        attributes.getText(R.styleable.TextInputLayout_startIconContentDescription));
            }
            // Checkable defaults to true when the attribute is absent, and is only set at all when
            // a drawable attribute exists.
            startIconView.setCheckable(attributes.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A polite live region lets accessibility services announce prefix changes without
        // interrupting current speech.
        ViewCompat.setAccessibilityLiveRegion(prefixTextView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        TextViewCompat.setTextAppearance(
                prefixTextView, attributes.getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));

        if (attributes.hasValue(R.styleable.TextInputLayout_prefixTextColor)) {
            prefixTextView.setTextColor(attributes.getColorStateList(R.styleable.TextInputLayout_prefixTextColor));
        }

        // The raw text goes to the view, but an empty value is stored as null. An empty prefix
        // attribute therefore leaves the prefix view GONE after updateVisibility.
        CharSequence prefixText = attributes.getText(R.styleable.TextInputLayout_prefixText);
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();

        // Added in this order so the icon comes before the prefix in the horizontal row.
        addView(startIconView);
        addView(prefixTextView);
    }

    public final void setStartIconOnLongClickListener(
            View.OnLongClickListener onLongClickListener) {
        this.startIconLongClickListener = onLongClickListener;
        startIconView.setOnLongClickListener(onLongClickListener);
        StartIconHelper.setIconClickable(startIconView, onLongClickListener);
    }

    public final void setStartIconOnClickListener(View.OnClickListener onClickListener) {
        startIconView.setOnClickListener(onClickListener);
        StartIconHelper.setIconClickable(startIconView, startIconLongClickListener);
    }

    /**
     * A non-null drawable gets the stored tint and is made visible. Null hides the icon and clears
     * both listeners and the content description, so they must be set again after a later
     * drawable.
     */
    public final void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            StartIconHelper.applyIconTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            StartIconHelper.updateIconState(textInputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            setStartIconOnClickListener(null);
            setStartIconOnLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    /**
     * Acts only on a change, so repeated calls with the same value neither re-pad the prefix nor
     * request a layout.
     */
    public final void setStartIconVisible(boolean visible) {
        if ((startIconView.getVisibility() == View.VISIBLE) != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void setStartIconContentDescription(CharSequence contentDescription) {
        // Compares references, not text, so an equal text held in a different CharSequence object
        // is still set.
        if (startIconView.getContentDescription() != contentDescription) {
            startIconView.setContentDescription(contentDescription);
        }
    }

    /**
     * Copies the edit text's vertical compound padding so the prefix lines up with the typed text.
     * The edit text's start padding is used only when no icon sits before the prefix, otherwise 0.
     * Does nothing while textInputLayout.getEditText() is null.
     */
    public final void updatePrefixPadding() {
        TextView editText = textInputLayout.getEditText();
        if (editText == null) {
            return;
        }

        // Example: with the icon GONE and an edit text start padding of 16 px, the prefix gets 16
        // px at its start; with the icon VISIBLE it gets 0.
        boolean startIconVisible = startIconView.getVisibility() == View.VISIBLE;
        int startPadding =
                !startIconVisible
                        ? ViewCompat.getPaddingStart(editText)
                        : 0;
        ViewCompat.setPaddingRelative(
                prefixTextView,
                startPadding,
                editText.getCompoundPaddingTop(),
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        // Example: prefix text present, not suppressed, icon GONE gives vis VISIBLE and a visible
        // strip. A null prefix with the icon GONE hides the whole strip.
        int vis = (prefixText != null && !prefixSuppressed)
                ? View.VISIBLE
                : GONE;
        // The layout stays shown while either the start icon or the prefix is visible.
        boolean layoutVisible = startIconView.getVisibility() == View.VISIBLE || vis == View.VISIBLE;
        setVisibility(layoutVisible ? View.VISIBLE : View.GONE);
        prefixTextView.setVisibility(vis);
        // Makes the TextInputLayout measure again with the strip's new visibility.
        textInputLayout.requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after every measure so the prefix keeps matching the edit text's current paddings,
        // which can change after construction. It does nothing until an edit text is attached.
        updatePrefixPadding();
    }
}
