/*
 * Joins an orbit when collected, emitting Unit on success and otherwise throwing with the error
 * body text or a fallback.
 */
package app.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun join(dataSource: OrbitRemoteDataSource,
              orbitId: String): Flow<Unit> = flow {
    val response = dataSource.discoApi.joinOrbit(orbitId = orbitId)
    if (!response.isSuccessful()) {
        throw Exception(response.errorBody()?.string() ?: "Unexpected error")
    }
    emit(value = Unit)
}
