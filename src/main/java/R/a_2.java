package R;

/**
 * The auto-scroll ramp: e start time, f time of the last delta, g stop time (-1 while running),
 * h the value when stopped, i the ramp-down time, b the ramp-up time and d the scroll speed.
 */
public final class a_2 {
    public long e;
    public long f;
    public long g = -1L;
    public float h;
    public int i;
    public int b = 500;
    public float d;

    /** The ramp at time now: up from 0 to 0.5 over b, then from h toward 1 over i after the stop. */
    public float a(long now) {
        if (now < e) {
            return 0f;
        }
        if (g < 0 || now < g) {
            return 0.5f * Math.max(0f, Math.min(1f, (now - e) / (float) b));
        }
        float down = i <= 0 ? 1f : Math.max(0f, Math.min(1f, (now - g) / (float) i));
        return (1f - h) + h * down;
    }
}
