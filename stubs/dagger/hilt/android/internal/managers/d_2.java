// Layer for obfuscated library names (README): R8's name of a Hilt/Dagger runtime type, handing on to the real one.
package dagger.hilt.android.internal.managers;

/** ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint. */
public interface d_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
