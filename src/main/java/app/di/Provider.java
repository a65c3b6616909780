package app.di;

/** Provides instances. */
public interface Provider {
  /** Returns the instance. */
  Object get();
}
