package app.messages;

/**
 * Decides whether an int value is accepted.
 */
public interface ValueFilter {
  boolean accept(int number);
}
