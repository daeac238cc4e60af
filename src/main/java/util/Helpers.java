package util;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class Helpers {
    private Helpers() {
    }

    /** Rethrows the failure that a resumed coroutine step was handed. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** Whether the companion app is installed now. */
    public static Boolean stateOf(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage("com.example.gmh") != null;
    }
}
