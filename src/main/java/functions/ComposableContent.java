/*
 * Three-argument Kotlin Function3 with its arguments and result typed as Object.
 */
package functions;

public interface ComposableContent extends kotlin.jvm.functions.Function3 {
    public Object invoke(Object obj, Object obj2, Object obj3);
}
