/*
 * Declares the single injection entry point that OptionsFragmentBase calls through b() when the
 * fragment first attaches.
 */
package dialog.options;

public interface OptionsFragmentInjector {
    void injectFragment (PinnedMessageOptionsDialogFragment pinnedMessageOptionsDialogFragment);
}
