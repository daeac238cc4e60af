/*
 * Message type describing a service by host, path and port. Each static setter writes the given
 * instance and sets that field's bit in bitField: 0x1 for host, 0x2 for path and 0x4 for port.
 * Setting all three leaves bitField at 0x7.
 */
package app.messages;

public final class ServiceInfo extends ProtoMessage {
  private int bitField;
  private String host;
  private String path;
  private int port;

  public static void setHost(ServiceInfo instance, String value) {
    // Rejects null with NullPointerException before anything changes; setPath does the same.
    value.getClass();
    instance.bitField |= 0x00000001;
    instance.host = value;
  }

  public static void setPath(ServiceInfo instance, String value) {
    value.getClass();
    instance.bitField |= 0x00000002;
    instance.path = value;
  }

  public static void setPort(ServiceInfo instance, int value) {
    instance.bitField |= 0x00000004;
    instance.port = value;
  }

  /**
   * Host and path begin as empty strings, so they are never null even while their bits are unset.
   */
  public ServiceInfo() {
    this.host = "";
    this.path = "";
  }

  @Override
  public final Object dispatch(int method) {
    switch (method) {
      case 4:
        return new ServiceInfo();
      case 3:
        {
          Object[] objects = new Object[] {
            "",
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
        return new ServiceInfoBuilder(DEFAULT_INSTANCE);
      case 1:
        return Byte.valueOf((byte) 1);
      default:
        return null;
    }
  }

  private static final ServiceInfo DEFAULT_INSTANCE = new ServiceInfo();

  static {
    ProtoMessage.registerDefaultInstance(ServiceInfo.class, DEFAULT_INSTANCE);
  }
  /**
   * Returns a new ServiceInfoBuilder on each call.
   */
  public static ServiceInfoBuilder newBuilder() {
    return (ServiceInfoBuilder) DEFAULT_INSTANCE.dispatch(5);
  }
}
