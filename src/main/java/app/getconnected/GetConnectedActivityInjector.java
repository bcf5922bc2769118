/*
 * Declares the no-argument inject call that ActivityInjectionListener makes on the activity's
 * generated component.
 */
package app.getconnected;

public interface GetConnectedActivityInjector {
  void inject();
}
