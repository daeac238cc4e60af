/*
 * Static pass-throughs to Kotlin's Intrinsics, so Java code gets the same checks that Kotlin
 * emits.
 */
package guards;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under the name the Java callers use. */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        // True for two nulls, false when only first is null, and otherwise first.equals(second)
        // decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String name) {
        // Always throws.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
