/*
 * Two-method contract: isReady returns a boolean, and onReady takes and returns nothing.
 */
package listeners2;

public interface Callback2 {
    boolean isReady();
    void onReady();
}
