/*
 * A closed set of four singleton states for the move-room content: loading, empty, content and
 * error. Each one is a UiModel with one shared INSTANCE, so two states are equal only when they
 * are the same singleton.
 */
package ui.move;

import ui.base.UiModel;

public abstract class MoveRoomContentState implements UiModel {
    public static final class Loading extends MoveRoomContentState {
        public static final Loading INSTANCE = new Loading();
    }
    public static final class Empty extends MoveRoomContentState {
        public static final Empty INSTANCE = new Empty();
    }
    public static final class Content extends MoveRoomContentState {
        public static final Content INSTANCE = new Content();
    }
    public static final class Error extends MoveRoomContentState {
        public static final Error INSTANCE = new Error();
    }
}
