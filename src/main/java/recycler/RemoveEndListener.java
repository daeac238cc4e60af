/*
 * Runs once a removal animation ends: it detaches itself, restores the view's alpha so a reused
 * holder isn't invisible, and drops the holder from the running removals.
 */
package recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/** Ends a removal: restores the view's alpha and drops the holder from the running removals. */
public final class RemoveEndListener extends AnimatorListenerAdapter {
    public final BatchedItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator animation;
    public final View view;

    public RemoveEndListener(BatchedItemAnimator animator, RecyclerView.ViewHolder holder, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator unused) {
        // View.animate() hands back the same animator each time, so the listener is cleared to
        // stop it firing for the view's later animations.
        animation.setListener(null);
        view.setAlpha(1f);
        animator.removeAnimations.remove(holder);
    }
}
