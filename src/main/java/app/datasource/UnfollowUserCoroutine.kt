/*
 * Unfollows a user when collected, emitting Unit on success or throwing an Exception that carries
 * the error body text or a fixed fallback.
 */
package app.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun unFollowUser(dataSource: UserRemoteDataSource,
                         userId: String): Flow<Unit> = flow {
    val response = dataSource.discoApi.unfollowUser(userId = userId)
    if (!response.isSuccessful()) {
        throw Exception(
            response.errorBody()?.string()
                ?: "Error caught while trying to unfollow user"
        )
    }
    emit(value = Unit)
}
