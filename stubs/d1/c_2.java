// Layer for obfuscated library names (README): R8's name of Dagger's dagger.internal.Provider.
package d1;

public interface c_2<T> extends dagger.internal.Provider<T> {
}
