package R;

import android.view.View;
import android.widget.ListView;

/** Scrolls list s while its target view is held near an edge; DispatchRunnable kind 4 runs each frame. */
public final class g_2 {
    public final a_2 c = new a_2();
    public final View e;
    public final ListView s;
    public boolean q;
    public boolean o;
    public boolean p;

    public g_2(View target, ListView list) {
        this.e = target;
        this.s = list;
    }

    /** Whether the list can still move the way the ramp scrolls it. */
    public boolean e() {
        int direction = (int) Math.signum(c.d);
        return direction != 0 && s.canScrollList(direction);
    }
}
