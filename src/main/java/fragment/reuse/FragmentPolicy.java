package fragment.reuse;

/** How fragment-reuse problems are reported; DEFAULT logs them and goes on. */
public final class FragmentPolicy {
    public static final FragmentPolicy DEFAULT = new FragmentPolicy();

    private FragmentPolicy() {
    }
}
