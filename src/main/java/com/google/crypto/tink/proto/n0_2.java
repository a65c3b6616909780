package com.google.crypto.tink.proto;

/**
 * Key message with a version, nested parameters and the key bytes.
 */
public final class n0_2 extends
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<
        n0_2, m0_2> implements
    com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  /**
   * Returns the version.
   *
   * <code>uint32 version = 1;</code>
   * @return The version.
   */
  public final int p() {
    return version_;
  }
  /**
   * Sets the version of {@code message}.
   *
   * <code>uint32 version = 1;</code>
   * @param value The version to set.
   */
  public static void f(n0_2 message, int value) {
    message.version_ = value;
  }
  /**
   * Resets the version of {@code message} to 0.
   *
   * <code>uint32 version = 1;</code>
   */
  public static void g(n0_2 message) {
    message.version_ = 0;
  }

  public static final int PARAMS_FIELD_NUMBER = 2;
  private t0_2 params_;
  /**
   * Returns whether the parameters are set.
   *
   * <code>params = 2;</code>
   */
  public final boolean q() {
    return params_ != null;
  }
  /**
   * Returns the parameters, or their default instance when unset.
   *
   * <code>params = 2;</code>
   */
  public final t0_2 o() {
    return params_ == null ? t0_2.k() : params_;
  }
  /**
   * Replaces the parameters of {@code message}.
   *
   * <code>params = 2;</code>
   */
  public static void h(n0_2 message, t0_2 value) {
    value.getClass();
    message.params_ = value;
  }
  /**
   * Merges {@code value} into the parameters of {@code message}.
   *
   * <code>params = 2;</code>
   */
  public static void i(n0_2 message, t0_2 value) {
    value.getClass();
    if (message.params_ != null &&
        message.params_ != t0_2.k()) {
      message.params_ =
        t0_2.p(message.params_)
            .mergeFrom(value).buildPartial();
    } else {
      message.params_ = value;
    }
  }
  /**
   * Clears the parameters of {@code message}.
   *
   * <code>params = 2;</code>
   */
  public static void j(n0_2 message) {
    message.params_ = null;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
  /**
   * Returns the key bytes.
   *
   * <code>bytes key_value = 3;</code>
   */
  public final com.google.crypto.tink.shaded.protobuf.ByteString n() {
    return keyValue_;
  }
  /**
   * Sets the key bytes of {@code message}.
   *
   * <code>bytes key_value = 3;</code>
   * @param value The keyValue to set.
   */
  public static void k(n0_2 message, com.google.crypto.tink.shaded.protobuf.ByteString value
      ) {
    value.getClass();
    message.keyValue_ = value;
  }
  /**
   * Resets the key bytes of {@code message} to the default.
   *
   * <code>bytes key_value = 3;</code>
   */
  public static void l(n0_2 message) {
    message.keyValue_ = DEFAULT_INSTANCE.keyValue_;
  }

  /**
   * Parses a message from {@code data}.
   */
  public static n0_2 t(
      com.google.crypto.tink.shaded.protobuf.ByteString data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Creates a builder for a new message.
   */
  public static m0_2 r() {
    return (m0_2) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Creates a builder that starts from {@code prototype}.
   */
  public static m0_2 s(n0_2 prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new n0_2();
      }
      case NEW_BUILDER: {
        return new m0_2(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "version_",
            "params_",
            "keyValue_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002" +
              "\t\u0003\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.crypto.tink.shaded.protobuf.Parser<n0_2> parser = PARSER;
        if (parser == null) {
          synchronized (n0_2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final n0_2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new n0_2();
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(
      n0_2.class, DEFAULT_INSTANCE);
  }

  /**
   * Returns the shared default instance.
   */
  public static n0_2 e() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the shared default instance.
   */
  public static n0_2 m() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.crypto.tink.shaded.protobuf.Parser<n0_2> PARSER;
}
