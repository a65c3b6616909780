package guard;

/**
 * Helpers that throw standard exceptions with the given message.
 */
public abstract class Preconditions {

    /**
     * Throws IllegalArgumentException.
     */
    public static final void throwIllegalArgument(String message) {
        // Always throws; the void return type never completes normally.
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws IllegalStateException.
     */
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws IllegalStateException as a Void-typed expression.
     */
    public static final Void throwIllegalStateAsVoid(String message) {
        // The Void return lets a call stand where an expression is required; it never returns a
        // value.
        throw new IllegalStateException(message);
    }

    /**
     * Throws IndexOutOfBoundsException.
     */
    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
