/*
 * Message type with two boolean fields and a presence bit field. Its dispatch method answers
 * requests by integer code, returning a fresh instance, schema info, the shared default instance
 * or a builder.
 */
package app.messages;

public final class Flags extends ProtoMessage {
  private int bitField;
  private boolean enabled;
  private boolean visible;

  public Flags() {}

  @Override
  public final Object dispatch(int method) {
    switch (method) {
      case 4:
        return new Flags();
      case 3:
        {
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
          String info = "";
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 6:
        return DEFAULT_INSTANCE;
      case 5:
        return new FlagsBuilder(DEFAULT_INSTANCE);
      case 1:
        return Byte.valueOf((byte) 1);
      default:
        return null;
    }
  }

  private static final Flags DEFAULT_INSTANCE = new Flags();

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in text order, so
    // the registered default is never null.
    ProtoMessage.registerDefaultInstance(Flags.class, DEFAULT_INSTANCE);
  }
}
