package functions;

public interface ComposableContent extends kotlin.Function {
    /**
     * This is a three-argument function type. Its arguments and result are untyped Object values.
     */
    public Object invoke(Object obj, Object obj2, Object obj3);
}
