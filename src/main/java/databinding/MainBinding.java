/*
 * Base binding for activity_main: it keeps the action button and the activation-code text, plus
 * the code and loading variables, and leaves setLoading to subclasses.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import binding.LayoutBinding;

/** The binding of activity_main: its views and the variables they show. */
public abstract class MainBinding extends LayoutBinding {
    public final MaterialButton actionButton;
    public final TextView activationCodeText;
    public String activationCode;
    /**
     * MainBindingImpl treats a null loading as not busy.
     */
    public Boolean loading;

    protected MainBinding(View root, MaterialButton actionButton, TextView activationCodeText) {
        super(root);
        this.actionButton = actionButton;
        this.activationCodeText = activationCodeText;
    }

    public abstract void setLoading(Boolean loading);
}
