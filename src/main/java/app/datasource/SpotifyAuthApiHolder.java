package app.datasource;

import api.SpotifyTokenApi;

import l5.a_2;

public final class SpotifyAuthApiHolder {
    public final SpotifyTokenApi spotifyWebSdkAuthApi;

    /**
     * The parameter is spelled differently from the field, and the a_2.j label uses the
     * parameter's spelling.
     */
    public SpotifyAuthApiHolder(SpotifyTokenApi spotfiyWebSDKAuthApi) {
        a_2.j(spotfiyWebSDKAuthApi, "spotfiyWebSDKAuthApi");
        this.spotifyWebSdkAuthApi = spotfiyWebSDKAuthApi;
    }
}
