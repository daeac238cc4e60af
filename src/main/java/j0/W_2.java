package j0;

import android.view.View;

/** An item's holder: a is its view. */
public class W_2 {
    public final View a;

    public W_2(View itemView) {
        this.a = itemView;
    }
}
