// Layer for obfuscated library names (README): R8's name of a Hilt/Dagger runtime type, handing on to the real one.
package dagger.hilt.android.internal.managers;

/** ServiceComponentManager.ServiceComponentBuilderEntryPoint. */
public interface l_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
