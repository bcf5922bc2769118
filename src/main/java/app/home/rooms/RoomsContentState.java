/*
 * Five content states for the rooms list: idle, loading, empty, error and success. Each is a
 * stateless singleton reached through INSTANCE. None overrides equals, so comparisons such as
 * those in RoomsViewState come down to identity with these instances.
 */
package app.home.rooms;

public abstract class RoomsContentState {
  public static final class IdleState extends RoomsContentState {
    public static final RoomsContentState.IdleState INSTANCE = new RoomsContentState.IdleState();
  }

  public static final class LoadingState extends RoomsContentState {
    public static final RoomsContentState.LoadingState INSTANCE = new RoomsContentState.LoadingState();
  }

  public static final class EmptyState extends RoomsContentState {
    public static final RoomsContentState.EmptyState INSTANCE = new RoomsContentState.EmptyState();
  }

  public static final class ErrorState extends RoomsContentState {
    public static final RoomsContentState.ErrorState INSTANCE = new RoomsContentState.ErrorState();
  }

  public static final class SuccessState extends RoomsContentState {
    public static final RoomsContentState.SuccessState INSTANCE = new RoomsContentState.SuccessState();
  }
}
