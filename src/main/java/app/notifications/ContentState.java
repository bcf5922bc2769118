/*
 * Four data-free singleton states for notification content: loading, error, content and empty.
 * Since none has fields or equals, each state is compared by identity through its INSTANCE.
 */
package app.notifications;

public abstract class ContentState {

    public static final class Loading extends ContentState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Error extends ContentState {
        public static final Error INSTANCE = new Error();
    }

    public static final class Content extends ContentState {
        public static final Content INSTANCE = new Content();
    }

    public static final class Empty extends ContentState {
        public static final Empty INSTANCE = new Empty();
    }
}
