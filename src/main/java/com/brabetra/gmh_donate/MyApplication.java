package com.brabetra.gmh_donate;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.json.JSONObject;

public final class MyApplication extends Application {

    static {
        // Loading the library in the static initializer links the native methods before any
        // Companion call. A load failure surfaces as an error during class initialization.
        System.loadLibrary("native-lib");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Refuses to start in debuggable builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            throw null;
        }

        Companion companion = MyApplication.companion;
        Context context = getApplicationContext();
        // Gets the application context rather than this instance, and only after the check above
        // has passed.
        companion.g06(context);
    }

    public static final Companion companion = new Companion();

    public static final class Companion {

        /**
         * Builds a JSONObject payload in native code, passing empty strings and the current time.
         *
         * @param context the application context.
         * @param amount  the amount, or null.
         * @return the payload as a JSONObject.
         */
        public static JSONObject createPayload(Context context, Float amount) {
            return MyApplication.companion.g07(context, amount, "", "", "", System.currentTimeMillis());
        }

        public final native JSONObject g07(Context context, Float amount, String intlImeiMeid, String custom, String locale, long timestamp);
        public final native void g06(Context context);
        public final native String g03();
    }
}
