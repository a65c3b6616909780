package com.google.crypto.tink.proto;

/**
 * Container for a key value with a version.
 */
public final class n1 extends
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<
        n1, m1> implements
    com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  /**
   * Returns the version.
   *
   * <code>uint32 version = 1;</code>
   * @return The version.
   */
  public final int k() {
    return version_;
  }
  /**
   * Sets the version of {@code message}.
   *
   * <code>uint32 version = 1;</code>
   * @param value The version to set.
   */
  public static void f(n1 message, int value) {
    message.version_ = value;
  }
  /**
   * Resets the version of {@code message} to 0.
   *
   * <code>uint32 version = 1;</code>
   */
  public static void g(n1 message) {
    message.version_ = 0;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
  /**
   * Returns the key bytes.
   *
   * <code>bytes key_value = 3;</code>
   */
  public final com.google.crypto.tink.shaded.protobuf.ByteString j() {
    return keyValue_;
  }
  /**
   * Sets the key bytes of {@code message}.
   *
   * <code>bytes key_value = 3;</code>
   * @param value The keyValue to set.
   */
  public static void h(n1 message, com.google.crypto.tink.shaded.protobuf.ByteString value
      ) {
    value.getClass();
    message.keyValue_ = value;
  }
  /**
   * Resets the key bytes of {@code message} to the default.
   *
   * <code>bytes key_value = 3;</code>
   */
  public static void i(n1 message) {
    message.keyValue_ = DEFAULT_INSTANCE.keyValue_;
  }

  /**
   * Parses a message from {@code data}.
   */
  public static n1 m(
      com.google.crypto.tink.shaded.protobuf.ByteString data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Creates a builder for a new message.
   */
  public static m1 l() {
    return (m1) DEFAULT_INSTANCE.createBuilder();
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new n1();
      }
      case NEW_BUILDER: {
        return new m1(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "version_",
            "keyValue_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u000b\u0003" +
              "\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.crypto.tink.shaded.protobuf.Parser<n1> parser = PARSER;
        if (parser == null) {
          synchronized (n1.class) {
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


  private static final n1 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new n1();
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(
      n1.class, DEFAULT_INSTANCE);
  }

  /**
   * Returns the shared default instance.
   */
  public static n1 e() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.crypto.tink.shaded.protobuf.Parser<n1> PARSER;
}
