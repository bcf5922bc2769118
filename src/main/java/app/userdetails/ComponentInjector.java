/*
 * Single-method contract that ComponentInjectionListener expects the generated component to
 * implement.
 */
package app.userdetails;

public abstract interface ComponentInjector {
  public abstract void inject();
}
