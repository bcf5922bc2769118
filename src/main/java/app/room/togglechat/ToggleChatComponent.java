/*
 * Injection entry point that HiltToggleChatFragment casts its b() component to.
 */
package app.room.togglechat;

public interface ToggleChatComponent {

    void inject(ToggleChatBottomSheetFragment fragment);
}
