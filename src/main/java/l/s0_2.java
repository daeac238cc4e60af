package l;

import android.content.Context;
import android.view.View;

/** A view with a pending press, n, cleared when its drawable state is refreshed. */
public final class s0_2 extends View {
    public Object n;
    public int stateRefreshes;

    public s0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        stateRefreshes++;
    }
}
