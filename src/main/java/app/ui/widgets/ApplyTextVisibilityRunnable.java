/*
 * Decides, when run, which expand/collapse toggle of a pinned message is visible, based on the
 * line count of the bound message text, which depends on the text having been laid out. The
 * collapsed flag picks one of the two toggles. hideButtons can then hide both toggles on the
 * pinned message's own binding.
 */
package app.ui.widgets;

import io.lordarel.disco.ui.components.PinnedMessage;

import app.binding.PinnedMessageBinding;

public final class ApplyTextVisibilityRunnable implements Runnable {
    public final PinnedMessageBinding binding;
    public final PinnedMessage pinnedMessage;
    public final boolean collapsed;
    public final boolean hideButtons;

    public ApplyTextVisibilityRunnable(PinnedMessageBinding pinnedMessageBinding, PinnedMessage pinnedMessage, boolean z, boolean z2) {
        this.binding = pinnedMessageBinding;
        this.pinnedMessage = pinnedMessage;
        this.collapsed = z;
        this.hideButtons = z2;
    }

    @Override
    public final void run() {
        PinnedMessageBinding pinnedMessageBinding = this.binding;
        PinnedMessage pinnedMessage = this.pinnedMessage;
        boolean z = this.collapsed;
        boolean z2 = this.hideButtons;
        // A single collapsed line without a GIF needs neither toggle
        if (pinnedMessageBinding.messageTextView.getLineCount() <= 1 && !pinnedMessage.hasGif && z) {
            pinnedMessage.binding.collapseButton.setVisibility(8);
            pinnedMessage.binding.expandButton.setVisibility(8);
        } else {
            // Collapsed shows the expand toggle and expanded shows the collapse toggle. Visibility
            // 0 is VISIBLE and 8 is GONE.
            if (z) {
                pinnedMessageBinding.expandButton.setVisibility(0);
                pinnedMessageBinding.collapseButton.setVisibility(8);
            } else {
                pinnedMessageBinding.collapseButton.setVisibility(0);
                pinnedMessageBinding.expandButton.setVisibility(8);
            }
            // hideButtons overrides the choice above. It hides both toggles through
            // pinnedMessage.binding, not through the binding that was passed in.
            if (z2) {
                pinnedMessage.binding.collapseButton.setVisibility(8);
                pinnedMessage.binding.expandButton.setVisibility(8);
            }
        }
    }
}
