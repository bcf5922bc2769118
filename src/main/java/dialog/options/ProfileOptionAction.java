/*
 * Names three option actions, spelled as they are matched elsewhere: UNPIN, OPEN_LINK and
 * ViEW_PROFILE.
 */
package dialog.options;

public enum ProfileOptionAction {
    UNPIN,
    OPEN_LINK,
    ViEW_PROFILE;
}
