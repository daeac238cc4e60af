/*
 * Builder for ServiceInfo messages, with all of its behavior from MessageBuilder.
 */
package app.messages;

public final class ServiceInfoBuilder extends MessageBuilder {
  public ServiceInfoBuilder(ProtoMessage defaultInstance) {
    super(defaultInstance);
  }
}
