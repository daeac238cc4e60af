/*
 * Starts the animations of one queued batch, each using the animator's duration for its kind.
 * Moves slide back to zero translation, changes fade the old view out and any new view in, and
 * other kinds fade holders in. Then the batch is emptied and taken off its running list.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Starts a batch: kind 0 moves, 1 changes, 2 additions; then drops it from the running list. */
public final class BatchStarter implements Runnable {
    public final BatchedItemAnimator animator;
    public final ArrayList batch;
    public final int kind;

    public BatchStarter(BatchedItemAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Entries must have the type their kind expects, or the cast throws ClassCastException.
        for (Object entry : batch) {
            if (kind == 0) {
                MoveInfo move = (MoveInfo) entry;
                View view = move.holder.itemView;
                view.animate().translationX(0).translationY(0).setDuration(animator.getMoveDuration()).start();
            } else if (kind == 1) {
                ChangeInfo change = (ChangeInfo) entry;
                change.oldHolder.itemView.animate().alpha(0).setDuration(animator.getChangeDuration()).start();
                if (change.newHolder != null) {
                    change.newHolder.itemView.animate().alpha(1).setDuration(animator.getChangeDuration()).start();
                }
            } else {
                ((RecyclerView.ViewHolder) entry).itemView.animate().alpha(1).setDuration(animator.getAddDuration()).start();
            }
        }
        // Any kind other than 0 or 1 uses additionsList.
        batch.clear();
        (kind == 0 ? animator.movesList : kind == 1 ? animator.changesList : animator.additionsList).remove(batch);
    }
}
