/*
 * Holds one property's animation timing and compares timings by value, treating two interpolators
 * as equal when they share a class.
 */
package ui.motion;

import android.animation.TimeInterpolator;

/** When one property's animation starts, how long it runs, and how it repeats. */
public final class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MotionTiming)) {
            return false;
        }
        MotionTiming other = (MotionTiming) obj;
        // Interpolators match by class alone, so two DecelerateInterpolator instances with
        // different factors still give equal timings.
        return delay == other.delay && duration == other.duration && repeatCount == other.repeatCount
                && repeatMode == other.repeatMode && interpolator.getClass() == other.interpolator.getClass();
    }

    @Override
    public int hashCode() {
        // Folds each long as its high half XORed with its low half, the way Long.hashCode does.
        // Example: delay 100 and duration 300 give 3400 plus the class hash.
        return (int) (delay ^ (delay >>> 32)) * 31 + (int) (duration ^ (duration >>> 32)) + interpolator.getClass().hashCode();
    }

    @Override
    public String toString() {
        return "MotionTiming{delay=" + delay + " duration=" + duration + " interpolator=" + interpolator.getClass()
                + " repeatCount=" + repeatCount + " repeatMode=" + repeatMode + "}";
    }
}
