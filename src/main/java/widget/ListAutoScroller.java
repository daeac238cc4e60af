package widget;

import android.view.View;
import android.widget.ListView;

/** Scrolls list while its target view is held near an edge; DispatchRunnable kind 4 runs each frame. */
public final class ListAutoScroller {
    public final ScrollRamp ramp = new ScrollRamp();
    public final View target;
    public final ListView list;
    public boolean running;
    public boolean needsStart;
    public boolean needsCancel;

    public ListAutoScroller(View target, ListView list) {
        this.target = target;
        this.list = list;
    }

    /** Whether the list can still move the way the ramp scrolls it. */
    public boolean canScroll() {
        int direction = (int) Math.signum(ramp.speed);
        return direction != 0 && list.canScrollList(direction);
    }
}
