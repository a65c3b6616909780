package duration;

/**
 * Result of a division by 10^9: whole seconds and remaining nanoseconds.
 */
public final class Duration {
    public final long seconds;
    /**
     * Same sign as the product, within -999,999,999 to 999,999,999.
     */
    public final long nanos;

    public Duration(long seconds, long nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
