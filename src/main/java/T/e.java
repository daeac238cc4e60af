package T;

/** A drag helper: m sets its drag state, f settles one step and tells whether it still moves. */
public class e {
    public int state;
    public int settleSteps;

    public void m(int newState) {
        state = newState;
    }

    public boolean f() {
        if (settleSteps > 0) {
            settleSteps--;
        }
        if (settleSteps == 0) {
            m(0);
        }
        return settleSteps > 0;
    }
}
