package widget;

/** A drag helper: setDragState sets its drag state, continueSettling settles one step and tells whether it still moves. */
public class DragHelper {
    public int state;
    public int settleSteps;

    public void setDragState(int newState) {
        state = newState;
    }

    public boolean continueSettling() {
        if (settleSteps > 0) {
            settleSteps--;
        }
        if (settleSteps == 0) {
            setDragState(0);
        }
        return settleSteps > 0;
    }
}
