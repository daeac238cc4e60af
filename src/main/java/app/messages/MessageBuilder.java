package app.messages;

public abstract class MessageBuilder implements Cloneable {
  public final ProtoMessage defaultInstance;

  /** The message being built. */
  public ProtoMessage instance;

  public MessageBuilder(ProtoMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
    if (defaultInstance.isMutable()) {
      throw new IllegalArgumentException("Default instance must be immutable.");
    }
    this.instance = (ProtoMessage) defaultInstance.dispatch(4);
  }

  public static void mergeInto(Object destination, Object source) {
    SchemaRegistry.INSTANCE.schemaFor(destination.getClass()).mergeFrom(destination, source);
  }

  /**
   * Returns the built message; throws a {@link BuildException} if it is not initialized.
   */
  public final ProtoMessage build() {
    ProtoMessage result = buildPartial();
    result.getClass();
    if (!ProtoMessage.isInitialized(result, true)) {
      throw new BuildException();
    }
    return result;
  }
  
  public final ProtoMessage buildPartial() {
    if (!instance.isMutable()) {
      return instance;
    }

    instance.makeImmutable();
    return instance;
  }

  /**
   * Copies the instance to a new mutable one if it is no longer mutable.
   */
  public final void ensureMutable() {
    if (!instance.isMutable()) {
      copyOnWrite();
    }
  }

  @Override
  public final Object clone() {
    MessageBuilder builder = (MessageBuilder) defaultInstance.dispatch(5);
    builder.instance = buildPartial();
    return builder;
  }

  public final void copyOnWrite() {
    ProtoMessage newInstance = (ProtoMessage) defaultInstance.dispatch(4);
    mergeInto(newInstance, instance);
    instance = newInstance;
  }
}
