/*
 * Four search content states: success, empty, loading and error. Each holds no data and has no
 * equals override, so states compare by identity and callers should use INSTANCE.
 */
package search;

public abstract class ContentState {
  public static final class Success extends ContentState {
    public static final Success INSTANCE = new Success();
  }

  public static final class Empty extends ContentState {
    public static final Empty INSTANCE = new Empty();
  }

  public static final class Loading extends ContentState {
    public static final Loading INSTANCE = new Loading();
  }

  public static final class Error extends ContentState {
    public static final Error INSTANCE = new Error();
  }
}
