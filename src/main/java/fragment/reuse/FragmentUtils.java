package fragment.reuse;

import fragment.BaseFragment;

import android.util.Log;

public abstract class FragmentUtils {
    public static final FragmentPolicy DEFAULT = FragmentPolicy.DEFAULT;

    /**
     * Walks from the given fragment up the parent chain until a null parent is reached, and always
     * returns DEFAULT. Passing null skips the loop.
     */
    public static FragmentPolicy notifyParents(BaseFragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentManager();
            }
            fragment = fragment.parentFragment;
        }
        return DEFAULT;
    }

    /**
     * Builds the exception with the fragment and its previous ID in the message. Level 3 is
     * Log.DEBUG for the "FragmentManager" tag.
     */
    public static final void reportReusedFragment(BaseFragment fragment, String str) {
        FragmentReuseException fragmentReuseException = new FragmentReuseException(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + str);
        if (Log.isLoggable("FragmentManager", 3)) {
            fragmentReuseException.fragment.getClass();
        }
        notifyParents(fragment).getClass();
    }
}
