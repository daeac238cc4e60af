package widget;

import android.animation.ValueAnimator;

/** A fast scroller's fade: its state (1 fading in, 2 shown, 3 fading out) and its animator. */
public final class FastScrollFade {
    public int state;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
}
