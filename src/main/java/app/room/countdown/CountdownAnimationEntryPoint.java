/*
 * Holds the one call the countdown listener makes on the component from b().
 */
package app.room.countdown;

public interface CountdownAnimationEntryPoint {
    void startCountdown();
}
