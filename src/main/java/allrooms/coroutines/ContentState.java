/*
 * Four states a content area can be in: loading, empty, error or success, each a stateless
 * subclass reached through its one shared instance.
 */
package allrooms.coroutines;

public abstract class ContentState {

  public static final class Loading extends ContentState {

    public static final Loading instance = new Loading();
  }

  public static final class Empty extends ContentState {

    public static final Empty instance = new Empty();
  }

  public static final class Error extends ContentState {

    public static final Error instance = new Error();
  }

  public static final class Success extends ContentState {

    public static final Success instance = new Success();
  }
}
