package app.cydeto;

/**
 * CydeTo casts its generated component to this to inject the new-account dialog.
 */
public interface SpotifyAccountDialogInjector {
    void injectSpotifyAccountDialog(SpotifyAccountDialog dialog);
}
