package fragment.reuse;

/** How fragment-reuse problems are reported; DEFAULT only lets the caller go on, nothing is logged or thrown. */
public final class FragmentPolicy {
    public static final FragmentPolicy DEFAULT = new FragmentPolicy();

    private FragmentPolicy() {
    }
}
