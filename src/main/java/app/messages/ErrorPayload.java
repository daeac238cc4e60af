/*
 * Answers ProtoMessage's dispatch numbers for a message with nothing to parse, so its layout
 * string and object table are empty.
 */
package app.messages;

/** A payload of Request with no fields of its own. */
public final class ErrorPayload extends ProtoMessage {
  private static final ErrorPayload DEFAULT_INSTANCE = new ErrorPayload();

  static {
    ProtoMessage.registerDefaultInstance(ErrorPayload.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int method) {
    switch (method) {
      case 4:
        return new ErrorPayload();
      case 3:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 6:
        // Every request for the default gets this one shared, immutable instance; unlisted method
        // numbers return null.
        return DEFAULT_INSTANCE;
      case 5:
        return new RequestBuilder(DEFAULT_INSTANCE);
      case 1:
        return Byte.valueOf((byte) 1);
      default:
        return null;
    }
  }
}
