/*
 * Holds one SpotifyTokenApi in a final field.
 */
package app.datasource;

import api.SpotifyTokenApi;
import kotlin.jvm.internal.Intrinsics;


public final class SpotifyAuthApiHolder {
    public final SpotifyTokenApi spotifyWebSdkAuthApi;

    /**
     * A null argument throws with a message naming spotfiyWebSDKAuthApi, not the field name
     * spotifyWebSdkAuthApi.
     */
    public SpotifyAuthApiHolder(SpotifyTokenApi spotfiyWebSDKAuthApi) {
        Intrinsics.checkNotNullParameter(spotfiyWebSDKAuthApi, "spotfiyWebSDKAuthApi");
        this.spotifyWebSdkAuthApi = spotfiyWebSDKAuthApi;
    }
}
