/*
 * Service-scoped component holding the application component and a self reference; it declares no
 * methods of its own.
 */
package de.obrevex.podologix.app;

import android.app.Service;

public final class ServiceComponentImpl extends ServiceComponent {
  private final PodologixAppComponentImpl singletonCImpl;

  private final ServiceComponentImpl serviceCImpl = this;

  public ServiceComponentImpl(PodologixAppComponentImpl singletonCImpl, Service service) {
    this.singletonCImpl = singletonCImpl;


  }
}
