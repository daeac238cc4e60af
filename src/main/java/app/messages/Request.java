/*
 * Message type whose payload field holds one of several request objects at a time, with
 * payloadCase recording which kind is held. It also carries a ServiceInfo whose presence is
 * tracked in bitField. Static setters write the given instance directly, and newBuilder returns a
 * RequestBuilder over a fresh Request.
 */
package app.messages;

public final class Request extends ProtoMessage {
  private Object payload;
  /**
   * Zero means no payload is set; the setters use 2 for cache, 3 for clear and 4 for list
   * payloads.
   */
  private int payloadCase = 0;
  private int bitField;
  private Flags flags;
  private ServiceInfo serviceInfo;

  /**
   * Replaces whatever payload was set before, so setting a list payload after a cache payload
   * leaves payloadCase at 4.
   */
  public static void setListPayload(Request instance, ListRequest value) {
    instance.payload = value;
    instance.payloadCase = 4;
  }

  public static void setServiceInfo(Request instance, ServiceInfo value) {
    // Throws NullPointerException on null before the field or its presence bit changes.
    value.getClass();
    instance.serviceInfo = value;
    instance.bitField |= 0x00000001;
  }

  public static void setCachePayload(Request instance, CacheRequest value) {
    instance.payload = value;
    instance.payloadCase = 2;
  }

  public static void setClearPayload(Request instance, ClearRequest value) {
    instance.payload = value;
    instance.payloadCase = 3;
  }

  public Request() {}

  @Override
  public final Object dispatch(int method) {
    switch (method) {
      case 4:
        return new Request();
      case 3:
        {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            CacheRequest.class,
            ClearRequest.class,
            ListRequest.class,
            ErrorPayload.class,
            "",
          };
          String info = "";
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 6:
        return DEFAULT_INSTANCE;
      case 5:
        return new RequestBuilder(DEFAULT_INSTANCE);
      case 1:
        return Byte.valueOf((byte) 1);
      default:
        return null;
    }
  }

  private static final Request DEFAULT_INSTANCE = new Request();

  static {
    ProtoMessage.registerDefaultInstance(Request.class, DEFAULT_INSTANCE);
  }
  public static RequestBuilder newBuilder() {
    return (RequestBuilder) DEFAULT_INSTANCE.dispatch(5);
  }
}
