/*
 * Builds the application-level component: it takes the required ContextHolder, which
 * requireNonNull rejects when null, and build() creates a new PodologixAppComponentImpl from it on
 * each call.
 */
package de.obrevex.podologix.app;

import app.context.ContextHolder;

import java.util.Objects;

public final class ApplicationComponentBuilderImpl {
  private ContextHolder applicationContextModule;

  public ApplicationComponentBuilderImpl(int marker) {
    this();
  }

  private ApplicationComponentBuilderImpl() {
  }

  public ApplicationComponentBuilderImpl applicationContextModule(
      ContextHolder applicationContextModule) {
    this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
    return this;
  }

  public ApplicationComponent build() {
    com.github.skydoves.colorpicker.compose.f.G(applicationContextModule, ContextHolder.class);
    return new PodologixAppComponentImpl(applicationContextModule);
  }
}
