/*
 * Builder for Request messages, inheriting all of its behavior from MessageBuilder.
 */
package app.messages;

public final class RequestBuilder extends MessageBuilder {
  public RequestBuilder(ProtoMessage defaultInstance) {
    super(defaultInstance);
  }
}
