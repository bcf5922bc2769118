package share;

/**
 * Provided by the application component alongside the analytics tracker; nothing in the app reads
 * from it, so it carries no state.
 */
public final class StartupTracker {
    public StartupTracker() {
    }
}
