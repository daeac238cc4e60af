/*
 * Writes variables into activity_main's views. setLoading stores the flag, sets bit 0x40, notifies
 * property 5 and requests a rebind. executeBindings then rewrites only the views whose bit, or
 * 0x400, is in the flags it is passed.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Writes the variables into activity_main's views. Dirty bits: 0x1 activation code, 0x4 billing
 * ready, 0x8 purchasing, 0x10 description, 0x20 title, 0x40 loading, 0x80 price, 0x200 status;
 * 0x400 rewrites every view.
 */
public class MainBindingImpl extends MainBinding {
    public final MaterialButton button5;
    public final ImageView image;
    public final TextView text1;
    public final MaterialButton button8;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final TextView text7;
    public final TextView text4;
    public final TextView text6;
    public String productTitle;
    public String productDescription;
    public String productPrice;
    public Boolean purchasing;
    public Boolean billingReady;
    public String statusText;

    public MainBindingImpl(View root, MaterialButton button5, ImageView image, TextView text1, MaterialButton button8,
            MaterialButton button2, MaterialButton button3, TextView text7, TextView text4, TextView text6) {
        // button5 and text1 are also passed as the base class's actionButton and
        // activationCodeText, so both fields name the same views.
        super(root, button5, text1);
        this.button5 = button5;
        this.image = image;
        this.text1 = text1;
        this.button8 = button8;
        this.button2 = button2;
        this.button3 = button3;
        this.text7 = text7;
        this.text4 = text4;
        this.text6 = text6;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        // Only the flag update is locked, so it doesn't interleave with other dirtyFlags changes
        // made under the same lock.
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    protected void executeBindings(long flags) {
        // Example: flags 0x41 match 0x401 through bit 0x1 and 0x440 through bit 0x40, so the code
        // text and both busy buttons are rewritten and nothing else.
        if ((flags & 0x401L) != 0) {
            text1.setText(activationCode);
            button2.setEnabled(activationCode != null);
        }
        if ((flags & 0x420L) != 0) {
            text4.setText(productTitle);
        }
        if ((flags & 0x410L) != 0) {
            text6.setText(productDescription);
        }
        // A null price leaves the button's earlier text in place, even on a full 0x400 rewrite.
        if ((flags & 0x480L) != 0 && productPrice != null) {
            button5.setText(productPrice);
        }
        if ((flags & 0x600L) != 0) {
            text7.setText(statusText);
        }
        if ((flags & 0x440L) != 0) {
            boolean busy = Boolean.TRUE.equals(loading);
            button3.setEnabled(!busy);
            button8.setEnabled(!busy);
        }
    }
}
