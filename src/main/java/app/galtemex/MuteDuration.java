/*
 * Mute lengths passed to the view model, stored in minutes; 1440 is 24 × 60.
 */
package app.galtemex;

public enum MuteDuration {
    MINUTES_15(15),
    HOUR_1(60),
    HOURS_24(1440);

    private final int value;

    MuteDuration(int minutes) {
        this.value = minutes;
    }

    public final int getValue() {
        return this.value;
    }
}
