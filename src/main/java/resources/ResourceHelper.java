package resources;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

/**
 * Font scale check and color lookup for styled attributes.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    /** True from a font scale of 1.3 up. */
    public static boolean isFontScaleLarge(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /** Resolves a color resource through AppCompatResources, else the attribute's own value. */
    public static ColorStateList getColorStateList(
            Context context, TintTypedArray attributes, int index) {
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId != 0) {
            ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
            if (value != null) {
                return value;
            }
        }
        return attributes.getColorStateList(index);
    }
}
