/*
 * Builds service-scoped components: service(...) must supply a non-null Service, which
 * requireNonNull rejects when null, and build() then creates a new ServiceComponentImpl over the
 * stored application component.
 */
package de.obrevex.podologix.app;

import android.app.Service;

import java.util.Objects;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  private final PodologixAppComponentImpl singletonCImpl;

  private Service service;

  public ServiceComponentBuilderImpl(PodologixAppComponentImpl singletonCImpl, int marker) {
    this(singletonCImpl);
  }

  private ServiceComponentBuilderImpl(PodologixAppComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ServiceComponentBuilderImpl service(Service service) {
    this.service = Objects.requireNonNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    com.github.skydoves.colorpicker.compose.f.G(service, Service.class);
    // Every build() yields a separate component.
    return new ServiceComponentImpl(singletonCImpl, service);
  }
}
