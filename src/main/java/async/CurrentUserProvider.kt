/*
 * Callers must handle null, because a signed-out state is a normal value.
 */
package async

/** The signed-in user, or null when nobody is signed in. */
interface CurrentUserProvider {
    val userId: String?
}
