package feed.modules;

/**
 * A row model that a get-connected module entry wraps: a recommended person or orbit.
 */
public interface ModuleItem {
}
