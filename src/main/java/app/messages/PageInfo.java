/*
 * Message type with a page count, name, label and kind. Each static setter writes the given
 * instance directly and sets that field's own bit in bitField to mark it present. newBuilder gets
 * a PageInfoBuilder through dispatch(5).
 */
package app.messages;

public final class PageInfo extends ProtoMessage {
  private int bitField;
  private int pageCount;
  private String name;
  private String label;
  private int kind;

  public static void setPageCount(PageInfo instance, int value) {
    instance.bitField |= 0x00000001;
    instance.pageCount = value;
  }

  public static void setName(PageInfo instance, String value) {
    // Throws NullPointerException on a null name before any field is touched, so the presence bit
    // stays unset.
    value.getClass();
    instance.bitField |= 0x00000002;
    instance.name = value;
  }

  public static void setLabel(PageInfo instance, String value) {
    instance.bitField |= 0x00000008;
    instance.label = value;
  }

  public static void setKind(PageInfo instance, int value) {
    // Stores one less than the given value, so passing 3 stores 2. Bit 0x4 marks kind, while label
    // uses 0x8.
    instance.kind = value - 1;
    instance.bitField |= 0x00000004;
  }

  public PageInfo() {
    this.name = "";
    this.label = "";
  }

  @Override
  public final Object dispatch(int method) {
    switch (method) {
      case 4:
        return new PageInfo();
      case 3:
        {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            FieldTags.PAGE_INFO,
            "",
          };
          String info = "";
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 6:
        return DEFAULT_INSTANCE;
      case 5:
        return new PageInfoBuilder(DEFAULT_INSTANCE);
      case 1:
        return Byte.valueOf((byte) 1);
      default:
        return null;
    }
  }

  private static final PageInfo DEFAULT_INSTANCE = new PageInfo();

  static {
    ProtoMessage.registerDefaultInstance(PageInfo.class, DEFAULT_INSTANCE);
  }
  /**
   * Each call returns a new builder whose instance is a fresh PageInfo from dispatch(4).
   */
  public static PageInfoBuilder newBuilder() {
    return (PageInfoBuilder) DEFAULT_INSTANCE.dispatch(5);
  }
}
