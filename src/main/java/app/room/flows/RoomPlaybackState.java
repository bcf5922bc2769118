/*
 * Closed set of four singleton states, each carrying a code: Host and Speaker use 1, Audience and
 * Listener use 2. There is no equals override, so states are compared by identity against the
 * INSTANCE fields, and the code alone cannot tell Host from Speaker or Audience from Listener.
 */
package app.room.flows;

public abstract class RoomPlaybackState {
    public final int stateCode;

    public static final class Audience extends RoomPlaybackState {
        public static final Audience INSTANCE = new Audience();

        public Audience() {
            super(2);
        }
    }

    public static final class Host extends RoomPlaybackState {
        public static final Host INSTANCE = new Host();

        public Host() {
            super(1);
        }
    }

    public static final class Listener extends RoomPlaybackState {
        public static final Listener INSTANCE = new Listener();

        public Listener() {
            super(2);
        }
    }

    public static final class Speaker extends RoomPlaybackState {
        public static final Speaker INSTANCE = new Speaker();

        public Speaker() {
            super(1);
        }
    }

    public RoomPlaybackState(int stateCode) {
        this.stateCode = stateCode;
    }
}
