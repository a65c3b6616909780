// Layer for obfuscated library names (README): R8's name of a Hilt/Dagger runtime type, handing on to the real one.
package components;

public interface FragmentComponentBase extends dagger.hilt.android.components.FragmentComponent {
}
