/*
 * Base type for update states, extended by singletons such as UpToDateState.
 */
package update;

public abstract class UpdateState {
  public UpdateState() {}

  public static final int $stable = 0;
}
