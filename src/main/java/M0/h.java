package M0;

/** The owner of a pending connection step. */
public final class h {
}
