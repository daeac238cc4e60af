package binding;

import android.view.View;

/** Runs a binding's pending rebind when its root is attached again. */
public final class RebindOnAttach implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        Object binding = view.getTag(com.brabetra.gmh_donate.R.id.dataBinding);
        if (binding instanceof BindingBase) {
            ((BindingBase) binding).rebindRunnable.run();
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
