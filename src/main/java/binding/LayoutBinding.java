package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A generated-style view binding: it finds its views once, and writes its variables into them on
 * the next frame after requestRebind.
 */
public abstract class LayoutBinding {
    public final View root;
    public long dirtyFlags;
    private boolean pendingRebind;
    public final List<Integer> changedProperties = new ArrayList<>();

    protected LayoutBinding(View root) {
        this.root = root;
    }

    /** Puts each view that has a "binding_N" tag at N, the root at 0, and each id in viewsWithIds at its index. */
    public static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            bindings[0] = view;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring("binding_".length()))] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    public void notifyPropertyChanged(int propertyId) {
        synchronized (this) {
            changedProperties.add(propertyId);
        }
    }

    /** Schedules executePendingBindings on the root's thread, once for any number of calls. */
    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        root.post(this::executePendingBindings);
    }

    public void executePendingBindings() {
        long flags;
        synchronized (this) {
            pendingRebind = false;
            flags = dirtyFlags;
            dirtyFlags = 0;
            changedProperties.clear();
        }
        if (flags != 0) {
            executeBindings(flags);
        }
    }

    protected abstract void executeBindings(long flags);
}
