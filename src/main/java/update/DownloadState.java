/*
 * Base type for download states, extended by singletons such as Idle and Failed.
 */
package update;

public abstract class DownloadState {
  public DownloadState() {}

  public static final int $stable = 0;
}
