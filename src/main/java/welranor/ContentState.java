/*
 * Four data-free screen states, each a subclass with one shared instance. They inherit identity
 * equality, so a freshly constructed Loading would not equal Loading.instance; use the instance
 * fields.
 */
package welranor;

public abstract class ContentState {

    public static final class Loading extends ContentState {
        public static final ContentState.Loading instance = new ContentState.Loading();
    }

    public static final class Empty extends ContentState {
        public static final ContentState.Empty instance = new ContentState.Empty();
    }

    public static final class Error extends ContentState {
        public static final ContentState.Error instance = new ContentState.Error();
    }

    public static final class Content extends ContentState {
        public static final ContentState.Content instance = new ContentState.Content();
    }
}
