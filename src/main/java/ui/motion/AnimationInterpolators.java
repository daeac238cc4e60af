package ui.motion;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * The shared interpolator instances that MotionSpec puts in place of any interpolator of the same
 * class (and of a missing one, for ACCELERATE_DECELERATE), whatever its factor.
 */
public final class AnimationInterpolators {
    public static final TimeInterpolator ACCELERATE_DECELERATE = new AccelerateDecelerateInterpolator();
    public static final TimeInterpolator ACCELERATE = new AccelerateInterpolator();
    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();

    private AnimationInterpolators() {
    }
}
