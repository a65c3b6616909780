/*
 * Singleton download state printed as Failed; equals accepts any Failed object and hashCode
 * returns a fixed constant, keeping the two consistent.
 */
package update;

public final class Failed extends DownloadState {
  public static final Failed INSTANCE = new Failed();
  private Failed() {}

  @Override public boolean equals(Object o) {
    return this == o || o instanceof Failed;
  }

  @Override public int hashCode() {
    return 191549987;
  }

  @Override public String toString() {
    return "Failed";
  }

  public static final int $stable = 0;
}
