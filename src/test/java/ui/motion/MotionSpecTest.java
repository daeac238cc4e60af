/*
 * Loads the shipped show_motion animator through MotionSpec.fromResource and checks the duration,
 * delay and interpolator stored under each property name and the number of property values. It
 * also checks that two loads compare equal and that a layout id gives null.
 */
package ui.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.brabetra.gmh_donate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MotionSpecTest {
    @Test
    public void readsEachPropertysTimingFromTheShippedAnimator() {
        Context context = RuntimeEnvironment.getApplication();
        MotionSpec spec = MotionSpec.fromResource(context, R.animator.show_motion);
        MotionTiming alpha = (MotionTiming) spec.timings.get("alpha");
        assertEquals(150, alpha.duration);
        // assertSame requires the very AnimationInterpolators constant, not merely an equal
        // interpolator.
        assertSame(AnimationInterpolators.DECELERATE, alpha.interpolator);
        MotionTiming scale = (MotionTiming) spec.timings.get("scaleX");
        assertEquals(50, scale.delay);
        assertSame(AnimationInterpolators.ACCELERATE_DECELERATE, scale.interpolator);
        assertEquals(2, spec.propertyValues.size());
        // Two separate loads are compared with equals, so they must match by value.
        assertEquals(spec, MotionSpec.fromResource(context, R.animator.show_motion));
        // A layout resource is no animator; fromResource must answer null here, not throw.
        assertNull(MotionSpec.fromResource(context, R.layout.activity_main));
    }
}
