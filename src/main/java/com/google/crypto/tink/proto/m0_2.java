package com.google.crypto.tink.proto;

/**
 * Builder for {@link n0_2}.
 */
public  final class m0_2 extends
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<
        n0_2, m0_2>
    implements
    com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
  /**
   * Used by {@link n0_2} to create new builders.
   */
  public m0_2(l0_2 marker) {
    // The marker argument is ignored; it only lets the message create builders through a public
    // constructor.
    this();
  }

  // Construct using n0_2.r()
  private m0_2() {
    // Starts from the shared default instance, so the first mutation must copy before writing.
    super(
        n0_2.e());
  }

  /**
   * <code>uint32 version = 1;</code>
   * @return The version.
   */
  public int getVersion() {
    return instance.p();
  }
  /**
   * <code>uint32 version = 1;</code>
   * @param value The version to set.
   * @return This builder for chaining.
   */
  public m0_2 setVersion(int value) {
    // Every mutator copies first so the default instance and any message already built stay
    // unchanged.
    copyOnWrite();
    n0_2.f(instance, value);
    return this;
  }
  /**
   * <code>uint32 version = 1;</code>
   * @return This builder for chaining.
   */
  public m0_2 clearVersion() {
    copyOnWrite();
    n0_2.g(instance);
    return this;
  }

  /**
   * <code>params = 2;</code>
   */
  public boolean hasParams() {
    return instance.q();
  }
  /**
   * <code>params = 2;</code>
   */
  public t0_2 getParams() {
    return instance.o();
  }
  /**
   * <code>params = 2;</code>
   */
  public m0_2 setParams(t0_2 value) {
    copyOnWrite();
    n0_2.h(instance, value);
    return this;
  }
  /**
   * <code>params = 2;</code>
   */
  public m0_2 setParams(
      s0_2 builderForValue) {
    copyOnWrite();
    // The nested builder is built at this moment; later changes to that builder do not reach this
    // message.
    n0_2.h(instance, builderForValue.build());
    return this;
  }
  /**
   * <code>params = 2;</code>
   */
  public m0_2 mergeParams(t0_2 value) {
    // If params is unset or is the default instance, value replaces it; otherwise fields of value
    // are merged over the existing params.
    copyOnWrite();
    n0_2.i(instance, value);
    return this;
  }
  /**
   * <code>params = 2;</code>
   */
  public m0_2 clearParams() {
    copyOnWrite();
    n0_2.j(instance);
    return this;
  }

  /**
   * <code>bytes key_value = 3;</code>
   */
  public com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
    return instance.n();
  }
  /**
   * <code>bytes key_value = 3;</code>
   * @param value The keyValue to set.
   * @return This builder for chaining.
   */
  public m0_2 setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString value) {
    copyOnWrite();
    n0_2.k(instance, value);
    return this;
  }
  /**
   * <code>bytes key_value = 3;</code>
   * @return This builder for chaining.
   */
  public m0_2 clearKeyValue() {
    copyOnWrite();
    n0_2.l(instance);
    return this;
  }
}
