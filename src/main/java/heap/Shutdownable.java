package heap;

/**
 * Contract for components that can be shut down on request.
 */
public interface Shutdownable {
  public void shutdown();
}
