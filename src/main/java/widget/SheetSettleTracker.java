package widget;

import android.view.View;

import app.billing.ops.DispatchRunnable;

/**
 * Keeps a bottom sheet settling toward targetState: behavior is its behavior, dragHelper its drag
 * helper and view the sheet that the next settle step is posted on.
 */
public final class SheetSettleTracker {
    public final Object behavior;
    public final View view;
    public final DragHelper dragHelper;
    public boolean pending;
    public int targetState;

    public SheetSettleTracker(Object behavior, View sheet, DragHelper dragHelper, int targetState) {
        this.behavior = behavior;
        this.view = sheet;
        this.dragHelper = dragHelper;
        this.targetState = targetState;
    }

    /** Asks for another settle step toward targetState: posts one on the sheet unless one is pending. */
    public void continueSettlingToState(int targetState) {
        this.targetState = targetState;
        if (!pending) {
            pending = true;
            view.postOnAnimation(new DispatchRunnable(11, this));
        }
    }
}
