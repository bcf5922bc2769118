/*
 * Data-free events, each exposed as one shared INSTANCE and compared by identity, since equals is
 * not overridden.
 */
package app.sylabex;

public abstract class SylaBexEvent {

    public static final class Dismissed extends SylaBexEvent {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Refreshed extends SylaBexEvent {
        public static final Refreshed INSTANCE = new Refreshed();
    }
}
