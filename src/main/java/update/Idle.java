/*
 * Singleton download state printed as Idle; equals accepts any Idle object and hashCode returns a
 * fixed constant, keeping the two consistent.
 */
package update;

public final class Idle extends DownloadState {
  public static final Idle INSTANCE = new Idle();
  private Idle() {}

  @Override public boolean equals(Object o) {
    return this == o || o instanceof Idle;
  }

  @Override public int hashCode() {
    return 1537720122;
  }

  @Override public String toString() {
    return "Idle";
  }

  public static final int $stable = 0;
}
