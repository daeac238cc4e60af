package widget;

/**
 * The auto-scroll ramp: its start time, the time of the last delta, the stop time (-1 while
 * running), the value when stopped, the ramp-down and ramp-up durations and the scroll speed.
 */
public final class ScrollRamp {
    public long startTime;
    public long lastDeltaTime;
    public long stopTime = -1L;
    public float stopValue;
    public int rampDownDuration;
    public int rampUpDuration = 500;
    public float speed;

    /** The ramp at time now: up from 0 to 0.5 over the ramp-up, then from stopValue toward 1 over the ramp-down. */
    public float valueAt(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * Math.max(0f, Math.min(1f, (now - startTime) / (float) rampUpDuration));
        }
        float down = rampDownDuration <= 0 ? 1f : Math.max(0f, Math.min(1f, (now - stopTime) / (float) rampDownDuration));
        return (1f - stopValue) + stopValue * down;
    }
}
