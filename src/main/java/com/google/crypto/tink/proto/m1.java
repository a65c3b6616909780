package com.google.crypto.tink.proto;

/**
 * Builder for {@link n1}.
 */
public  final class m1 extends
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<
        n1, m1>
    implements
    com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
  /**
   * Used by {@link n1} to create new builders.
   */
  public m1(l1_2 marker) {
    // The marker argument is ignored; it only lets the message create builders through a public
    // constructor.
    this();
  }

  // Construct using n1.l()
  private m1() {
    super(
        n1.e());
  }

  /**
   * <code>uint32 version = 1;</code>
   * @return The version.
   */
  public int getVersion() {
    return instance.k();
  }
  /**
   * <code>uint32 version = 1;</code>
   * @param value The version to set.
   * @return This builder for chaining.
   */
  public m1 setVersion(int value) {
    // Copying before the write keeps the shared default instance and previously built messages
    // unchanged.
    copyOnWrite();
    n1.f(instance, value);
    return this;
  }
  /**
   * <code>uint32 version = 1;</code>
   * @return This builder for chaining.
   */
  public m1 clearVersion() {
    copyOnWrite();
    n1.g(instance);
    return this;
  }

  /**
   * <code>bytes key_value = 3;</code>
   */
  public com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
    return instance.j();
  }
  /**
   * <code>bytes key_value = 3;</code>
   * @param value The keyValue to set.
   * @return This builder for chaining.
   */
  public m1 setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString value) {
    // A null value is rejected with a NullPointerException before the field is written.
    copyOnWrite();
    n1.h(instance, value);
    return this;
  }
  /**
   * <code>bytes key_value = 3;</code>
   * @return This builder for chaining.
   */
  public m1 clearKeyValue() {
    // Resets to the empty byte string held by the default instance, not to null.
    copyOnWrite();
    n1.i(instance);
    return this;
  }
}
