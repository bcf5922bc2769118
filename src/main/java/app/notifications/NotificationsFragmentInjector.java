/*
 * Declares the no-argument inject call that NotificationsFragmentBase makes on its generated
 * component.
 */
package app.notifications;

public interface NotificationsFragmentInjector {
  void inject();
}
