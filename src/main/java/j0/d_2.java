package j0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends a removal: restores the view's alpha and drops the holder from the running removals. */
public final class d_2 extends AnimatorListenerAdapter {
    public final i animator;
    public final W_2 holder;
    public final ViewPropertyAnimator animation;
    public final View view;

    public d_2(i animator, W_2 holder, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator unused) {
        animation.setListener(null);
        view.setAlpha(1f);
        animator.q.remove(holder);
    }
}
