package j0;

import android.view.View;

import java.util.ArrayList;

/** Starts a batch: kind 0 moves, 1 changes, 2 additions; then drops it from the running list. */
public final class c_2 implements Runnable {
    public final i animator;
    public final ArrayList batch;
    public final int kind;

    public c_2(i animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object entry : batch) {
            if (kind == 0) {
                h move = (h) entry;
                View view = move.a.a;
                view.animate().translationX(0).translationY(0).setDuration(animator.e).start();
            } else if (kind == 1) {
                g_2 change = (g_2) entry;
                change.a.a.animate().alpha(0).setDuration(animator.f).start();
                if (change.newHolder != null) {
                    change.newHolder.a.animate().alpha(1).setDuration(animator.f).start();
                }
            } else {
                ((W_2) entry).a.animate().alpha(1).setDuration(animator.getAddDuration()).start();
            }
        }
        batch.clear();
        (kind == 0 ? animator.m : kind == 1 ? animator.n : animator.l).remove(batch);
    }
}
