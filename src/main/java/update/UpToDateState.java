/*
 * Singleton update state whose string form is UpToDate; equals accepts any UpToDateState object
 * and hashCode returns a fixed constant, so equal objects always hash alike.
 */
package update;

public final class UpToDateState extends UpdateState {
  public static final UpToDateState INSTANCE = new UpToDateState();
  private UpToDateState() {}

  @Override public boolean equals(Object o) {
    return this == o || o instanceof UpToDateState;
  }

  @Override public int hashCode() {
    return 1469484319;
  }

  @Override public String toString() {
    return "UpToDate";
  }

  public static final int $stable = 0;
}
