/*
 * Three-valued setting: explicitly true, explicitly false, or not configured at all.
 */
package config;

public enum TriState {
    TRUE,
    FALSE,
    UNSET
}
