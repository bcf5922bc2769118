package feed.modules;

/**
 * A marker the recommended-orbit model carries; it declares no members.
 */
public interface HostControlState {
}
