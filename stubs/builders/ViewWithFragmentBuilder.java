// Layer for obfuscated library names (README): R8's name of a Hilt/Dagger runtime type, handing on to the real one.
package builders;

public interface ViewWithFragmentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
}
