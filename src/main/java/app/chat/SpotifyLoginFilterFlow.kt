/*
 * Passes on only login responses whose stage is NEW_USER or EXISTING_USER. Every other stage is
 * dropped without an error, so downstream code sees only those two stages.
 */
package app.chat

import io.lordarel.disco.data.models.network.response.SpotifyLoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpotifyLoginFilterFlow(
  private val upstream: Flow<SpotifyLoginResponse>
) : Flow<SpotifyLoginResponse> {
  private class SpotifyLoginFilterCollector(
    private val downstream: FlowCollector<SpotifyLoginResponse>
  ) : FlowCollector<SpotifyLoginResponse> {
    override suspend fun emit(value: SpotifyLoginResponse) {
      value.run {
        // The match is exact and case-sensitive, so a stage spelled any other way is dropped.
        if (stage == "NEW_USER" || stage == "EXISTING_USER") downstream.emit(value)
      }
    }
  }

  override suspend fun collect(collector: FlowCollector<SpotifyLoginResponse>) {
    upstream.collect(SpotifyLoginFilterCollector(collector))
  }
}
