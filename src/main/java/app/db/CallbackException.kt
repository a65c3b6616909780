/*
 * Wraps a failure thrown inside a named callback, keeping its original cause.
 */
package app.db

public class CallbackException internal constructor(
    public val callbackName: CallbackName,
    override val cause: Throwable
) : RuntimeException(cause)
