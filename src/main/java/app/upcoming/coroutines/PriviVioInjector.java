/*
 * Component contract whose inject call ActivityContextListener makes once per activity.
 */
package app.upcoming.coroutines;

public interface PriviVioInjector {
  void inject();
}
