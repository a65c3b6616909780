/*
 * Four-argument callable on the kotlin.Function marker, every type erased to Object.
 */
package functions;

public interface Action4 extends kotlin.Function {
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
