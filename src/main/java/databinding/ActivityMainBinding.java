/*
 * Holds the device screen's views, fixed by the constructor, and the variables and dirty flags
 * that a rebind reads; nothing here writes to the views itself.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import binding.BindingBase;

/** The binding of the device screen, whose rebind DispatchRunnable kind 6 runs. */
public class ActivityMainBinding extends BindingBase {
    /**
     * Starts at 0x400, not zero, so a bit is already marked dirty before any variable is set.
     */
    public long mDirtyFlags = 0x400L;
    public String mBleDeviceName;
    /**
     * Boxed Booleans: null, meaning not set yet, is distinct from false.
     */
    public Boolean mIsSearching;
    public Boolean mIsConnected;
    public Boolean mIsRecognizing;
    public String mBatteryText;
    public String mRssiText;
    public String mSearchingBleDeviceName;
    public String mRingCount;
    public String mMaxDcaDb;
    public final TextView statusView;
    public final ImageView statusIconView;
    public final TextView deviceNameView;
    public final TextView statusHintView;
    public final TextView versionView;
    public final Button actionButton;
    public final TextView measureView;
    public final TextView sourceView;

    public ActivityMainBinding(View root, TextView statusView, ImageView statusIconView, TextView deviceNameView,
            TextView statusHintView, TextView versionView, Button actionButton, TextView measureView, TextView sourceView) {
        // The root goes to BindingBase, and the other views are kept in the final fields below.
        super(root);
        this.statusView = statusView;
        this.statusIconView = statusIconView;
        this.deviceNameView = deviceNameView;
        this.statusHintView = statusHintView;
        this.versionView = versionView;
        this.actionButton = actionButton;
        this.measureView = measureView;
        this.sourceView = sourceView;
    }
}
