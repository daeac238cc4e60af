package data;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's saved settings: activation code, SKU, its name and the last check time. */
public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("gmh_donate", Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return prefs;
    }

    /** The SKU that the donate button buys: the name that SkuNameSync saved from the server. */
    public String getCode() {
        return prefs.getString("sku_name", null);
    }

    public String getSkuName() {
        return prefs.getString("sku_name", null);
    }
}
