package connection;

/** The owner of a pending connection step. */
public final class StepOwner {
}
