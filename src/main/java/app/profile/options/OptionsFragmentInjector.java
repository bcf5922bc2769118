/*
 * Injection entry point for the profile options dialog fragment.
 */
package app.profile.options;

public interface OptionsFragmentInjector {
  void injectFragment2(ProfileOptionsDialogFragment fragment);
}
