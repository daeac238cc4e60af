/*
 * Holds a single MainActivity reference given at construction.
 */
package app.billing.ui;

import com.brabetra.gmh_donate.ui.MainActivity;

public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
