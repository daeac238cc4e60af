/*
 * Message type holding a single int count plus a presence bit field. Its dispatch method returns a
 * new instance, schema info that references FieldTags.PAGE_COUNTER, or the shared default
 * instance.
 */
package app.messages;

public final class PageCounter extends ProtoMessage {
  private int bitField;
  private int count;

  public PageCounter() {}

  @Override
  public final Object dispatch(int method) {
    switch (method) {
      case 4:
        return new PageCounter();
      case 3:
        {
          Object[] objects = new Object[] {
            "",
            "",
            FieldTags.PAGE_COUNTER,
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

  /**
   * Created once and registered in the static block below, so every dispatch(6) call returns this
   * same object.
   */
  private static final PageCounter DEFAULT_INSTANCE = new PageCounter();

  static {
    ProtoMessage.registerDefaultInstance(PageCounter.class, DEFAULT_INSTANCE);
  }
}
