package a;

import android.widget.TextView;

public final class a_2 {
    private a_2() {
    }

    /** Sets the view's text unless it already shows the same characters. */
    public static void I(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
