package connection;

/** A step that can't run: DispatchRunnable's kind 3 throws for it. */
public final class UnrunnableStep {
}
