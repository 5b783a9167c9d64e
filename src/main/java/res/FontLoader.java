package res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads font resources.
 */
public final class FontLoader {
    /** A TypedValue for each thread that resolves resources. */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    private FontLoader() {}

    /**
     * The font with this resource id. The value, style, callback and flag arguments are the
     * loader's own and are not read; fonts load synchronously.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, Object callback,
            boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return ResourcesCompat.getFont(context, id);
    }
}
