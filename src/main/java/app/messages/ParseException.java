/*
 * Exception type for parse failures, passing its message to ProtoException.
 */
package app.messages;

public final class ParseException extends ProtoException {
  public ParseException(String message) {
    super(message);
  }
}
