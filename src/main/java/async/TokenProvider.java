package async;

import kotlin.coroutines.Continuation;

public interface TokenProvider {

  /**
   * Takes a Continuation, like a Kotlin suspend function; the returned Object carries the result.
   */
  Object execute(Continuation continuation);
}
