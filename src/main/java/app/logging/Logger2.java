/*
 * Logging contract with four methods, each taking a name and LogParams; INFO is the type of object
 * logInfo accepts.
 */
package app.logging;

import java.util.Map;

public interface Logger2<INFO> {

    public void logEvent(String name, LogParams info);

    public void logInfo(String name, INFO info, LogParams params);

    public void logError(String name, Throwable error, LogParams params);

    public void logValue(String name, Object value, LogParams params);

    /**
     * Mutable holder for tag, timer, metric and counter maps plus a payload, all null until set.
     */
    public final class LogParams {
        public Map<String, Object> tags;
        public Map<String, Object> timers;
        public Map<String, Object> metrics;
        public Map<String, Object> counters;

        public Object payload;
    }
}
