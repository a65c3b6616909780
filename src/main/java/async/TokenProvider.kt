/*
 * A single suspend call that yields a fresh access token.
 */
package async

interface TokenProvider {

  /**
   * A suspend function; the Result carries the new access token or the reason it could not be had.
   */
  suspend fun execute(): Result<String>
}
