package fragment.reuse;

import fragment.BaseFragment;

/**
 * Carries the fragment that triggered the error so a handler can inspect it along with the
 * message.
 */
public final class FragmentReuseException extends RuntimeException {
    public final BaseFragment fragment;

    public FragmentReuseException(BaseFragment fragment, String str) {
        super(str);
        this.fragment = fragment;
    }
}
