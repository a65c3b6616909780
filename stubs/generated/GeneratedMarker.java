// Layer for obfuscated library names (README): R8's name of a Hilt/Dagger runtime type, handing on to the real one.
package generated;

public interface GeneratedMarker extends dagger.hilt.internal.GeneratedComponent {
}
