package j0;

import android.animation.ValueAnimator;

/** A fast scroller's fade: A its state (1 fading in, 2 shown, 3 fading out), z its animator. */
public final class l_2 {
    public int A;
    public final ValueAnimator z = ValueAnimator.ofFloat(0f, 1f);
}
