/*
 * Two-argument Kotlin Function2 with its arguments and result typed as Object.
 */
package functions;

public interface SuspendAction extends kotlin.jvm.functions.Function2 {
    public Object invoke(Object obj, Object obj2);
}
