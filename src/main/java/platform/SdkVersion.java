package platform;

import android.os.Build;

public final class SdkVersion {
    /** The platform's API level. */
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private SdkVersion() {
    }
}
