package q0;

public final class t_2 {
    /** The result of a billing connection that timed out (SERVICE_TIMEOUT, -3). */
    public static final e k = new e(-3, "Timeout communicating with service.");

    private t_2() {
    }
}
