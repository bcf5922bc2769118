/*
 * Implements all four Logger2 methods with empty bodies, so every event, info, error or value
 * passed in is discarded.
 */
package app.logging;

public class EmptyLogger<INFO> implements Logger2<INFO> {
    @Override
    public void logEvent(String name, Logger2.LogParams info) {
    }

    @Override
    public void logInfo(String name, INFO info, Logger2.LogParams params) {
    }

    @Override
    public void logError(String name, Throwable error, Logger2.LogParams params) {
    }

    @Override
    public void logValue(String name, Object value, Logger2.LogParams params) {
    }
}
