/*
 * Four field-less singleton markers for a screen's content phase: idle, loading, success and
 * error. None of them overrides equals, so comparisons go by identity and work only when callers
 * use each INSTANCE.
 */
package app.search.orbit;

public abstract class ContentState {

    public final static class Idle extends ContentState {
        public final static ContentState.Idle INSTANCE = new ContentState.Idle();
    }

    public final static class Success extends ContentState {
        public final static ContentState.Success INSTANCE = new ContentState.Success();
    }

    public final static class Error extends ContentState {
        public final static ContentState.Error INSTANCE = new ContentState.Error();
    }

    public final static class Loading extends ContentState {
        public final static ContentState.Loading INSTANCE = new ContentState.Loading();
    }
}
