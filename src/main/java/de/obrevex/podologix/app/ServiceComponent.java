/*
 * Empty abstract component for services that adds only marker interfaces.
 */
package de.obrevex.podologix.app;

public abstract class ServiceComponent implements components.ServiceComponentBase, generated.GeneratedMarker {
}
