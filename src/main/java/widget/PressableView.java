package widget;

import android.content.Context;
import android.view.View;

/** A view with a pending press, cleared when its drawable state is refreshed. */
public final class PressableView extends View {
    public Object pendingPress;
    public int stateRefreshes;

    public PressableView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        stateRefreshes++;
    }
}
