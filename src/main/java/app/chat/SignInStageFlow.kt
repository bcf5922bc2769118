/*
 * Forwards the stage of each login response. For an existing user it first fetches the current
 * user and collects that fetch to completion, so the stage reaches downstream only after the fetch
 * ends.
 */
package app.chat

import io.lordarel.disco.data.models.network.response.SpotifyLoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class SignInStageFlow(
  private val upstream: Flow<SpotifyLoginResponse>,
  private val authRepository: AuthRepository
) : Flow<String> {

  private class SignInStageCollector(
    private val downstream: FlowCollector<String>,
    private val authRepository: AuthRepository
  ) : FlowCollector<SpotifyLoginResponse> {
    override suspend fun emit(value: SpotifyLoginResponse) {
      if (value.stage == "EXISTING_USER") {
        // Errors from the user fetch are handed to SignInSpotifyErrorHandler. The stage below is
        // emitted only if that handling returns normally.
        authRepository.currentUserRepository.fetchMeFromBettyAndSpotifyPathfinder().catch { SignInSpotifyErrorHandler(authRepository, null)(this, it, null) }.collect()
      }
      downstream.emit(value.stage)
    }
  }

  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(SignInStageCollector(collector, authRepository))
  }
}
