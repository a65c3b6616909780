/*
 * Declares the single injection call through which the application object receives its
 * dependencies.
 */
package entrypoints;

import de.obrevex.podologix.app.PodologixApplication;

/** The application's injector, which the application component implements. */
public interface AppEntryPoint {
    void injectPodologixApplication(PodologixApplication podologixApplication);
}
