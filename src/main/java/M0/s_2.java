package M0;

import K0.a_2;

/** A sign-in step that reports its connection result through g. */
public final class s_2 {
    public interface Listener {
        void a(a_2 result);
    }

    public final Listener g;

    public s_2(Listener g) {
        this.g = g;
    }
}
