package app.di;

/**
 * A dependency injection provider that ensures {@code get()} will only invoke the underlying
 * provider once.
 */
public final class DoubleCheck implements Provider {
  /**
   * A sentinel distinct from every provided value, so a null result from the delegate is still
   * cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;

  public volatile Provider delegate;

  public DoubleCheck(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // Reads the volatile field only once on the fast path, so an initialized instance is returned
    // without locking.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-reads under the lock because another thread may have finished initialization between
        // the first check and acquiring it.
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // The delegate may have re-entered get() on this same thread and already stored a value,
          // since the lock is reentrant.
          Object currentInstance = instance;
          // Instance should either be uninitialized or the same as what we are about to set
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          // Publishes the value before dropping the delegate, so any thread that sees a null
          // delegate also sees the instance.
          instance = result;
          // Null out the reference to the provider. We are never going to need it again, so we can
          // make it eligible for GC.
          delegate = null;
        }
      }
    }
    return result;
  }

  /**
   * Returns a {@link Provider} that caches the value from the given delegate provider.
   */
  public static Provider provider(Provider delegate) {
    // Wrapping an existing DoubleCheck again would only add a second lock and check around the
    // same cached value.
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck(delegate);
  }
}
