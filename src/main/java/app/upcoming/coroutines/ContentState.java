/*
 * A set of four screen states (loading, content, error and empty), each exposed as a shared
 * instance; none overrides equals, so states compare by identity.
 */
package app.upcoming.coroutines;

public abstract class ContentState {

  public static final class Loading extends ContentState {
    public static final Loading instance = new Loading();
  }

  public static final class Content extends ContentState {
    public static final Content instance = new Content();
  }

  public static final class Error extends ContentState {
    public static final Error instance = new Error();
  }

  public static final class Empty extends ContentState {
    public static final Empty instance = new Empty();
  }
}
