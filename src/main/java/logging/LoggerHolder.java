/*
 * Shares one JDK logger named after this class and an atomic enabled flag, initially false.
 */
package logging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(LoggerHolder.class.getName());
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
