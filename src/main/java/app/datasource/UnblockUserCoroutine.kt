/*
 * Unblocks a user when collected, emitting Unit on success or throwing NetworkErrorException with
 * the error body text, or null when there is none.
 */
package app.datasource

import android.accounts.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun unblockUser(dataSource: UserRemoteDataSource,
                userId: String): Flow<Unit> = flow {
    val response = dataSource.discoApi.unblockUser(userId = userId)
    if (!response.isSuccessful()) {
        throw NetworkErrorException(response.errorBody()?.string())
    }
    emit(value = Unit)
}
