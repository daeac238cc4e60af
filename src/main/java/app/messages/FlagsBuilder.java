/*
 * Builder for Flags messages; all of its behavior comes from MessageBuilder.
 */
package app.messages;

public final class FlagsBuilder extends MessageBuilder {
  public FlagsBuilder(ProtoMessage defaultInstance) {
    super(defaultInstance);
  }
}
