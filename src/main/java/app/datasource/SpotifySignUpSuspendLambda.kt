/*
 * Signs a user up with a Spotify access token through the auth API and emits the resulting sign-up
 * response once into the collector.
 */
package app.datasource

import io.lordarel.disco.network.request.SpotifySignUpRequest
import kotlinx.coroutines.flow.FlowCollector

internal class SpotifySignUpSuspendLambda(
    private val accessToken: String,
    private val authRemote: AuthDependencies,
) {
    suspend operator fun invoke(c: FlowCollector<SpotifySignUpResponse?>) {
        val request = SpotifySignUpRequest(accessToken)
        val response = authRemote.authApi.signUpWithSpotify(request)

        if (!response.isSuccessful()) {
            throw Exception(response.errorBody()?.toString())
        }

        // A successful response without a body throws NullPointerException here.
        c.emit(response.body()!!)
    }
}
