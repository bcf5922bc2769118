/*
 * Leaves an orbit when collected, emitting Unit on success and otherwise throwing with the error
 * body text or a fallback.
 */
package app.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun leave(dataSource: OrbitRemoteDataSource,
               orbitId: String): Flow<Unit> = flow {
    val response = dataSource.discoApi.leaveOrbit(orbitId = orbitId)
    if (!response.isSuccessful()) {
        throw Exception(response.errorBody()?.string() ?: "Unexpected error")
    }
    emit(value = Unit)
}
