package datetime;

import java.time.format.DateTimeFormatter;

/**
 * Shared {@link DateTimeFormatter} instances for the common date and time patterns.
 */
public abstract class DateTimeFormats {
    /**
     * DateTimeFormatter is immutable and thread-safe, so these shared instances need no locking.
     * Example: 5 March 2024 becomes "05.03.2024".
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    /**
     * 24-hour clock; 14:05 prints as "14:05".
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
}
