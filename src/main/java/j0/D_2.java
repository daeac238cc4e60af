package j0;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView item animator under the name DispatchRunnable uses. */
public abstract class D_2 extends RecyclerView.ItemAnimator {
}
