// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not served here), which the
// compiled build also used as the holder of Kotlin's null-check helpers; those hand on to
// kotlin.jvm.internal.Intrinsics.
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Callback of a full-screen ad: shown, then dismissed (clearAd). */
public abstract class RuntimeSupport {

    public void onAdShown() {
    }

    public void clearAd() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
