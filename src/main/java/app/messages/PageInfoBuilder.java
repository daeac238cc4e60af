/*
 * Builder for PageInfo messages; its behavior is inherited from MessageBuilder.
 */
package app.messages;

public final class PageInfoBuilder extends MessageBuilder {
  public PageInfoBuilder(ProtoMessage defaultInstance) {
    super(defaultInstance);
  }
}
