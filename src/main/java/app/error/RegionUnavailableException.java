/*
 * Checked exception with a fixed message: content is unavailable in this region.
 */
package app.error;

public final class RegionUnavailableException extends Exception {
    public RegionUnavailableException() {
        super("This content is not available in your region.");
    }
}
