package lifecycle.broadcast;

/** Listener that is notified a change to the state has occurred. */
public interface StateListener<StateT> {
    /** Called after a change to the state. */
    public void notifyChanged();
}
