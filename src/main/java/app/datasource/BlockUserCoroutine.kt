/*
 * Wraps the block-user API call in a cold flow that emits Unit once on success and otherwise
 * throws NetworkErrorException with the error text.
 */
package app.datasource

import android.accounts.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UserRemoteDataSource.blockUser(userId: String): Flow<Unit> = flow {
    val response = discoApi.blockUser(userId = userId)
    if (response.isSuccessful.not()) throw NetworkErrorException(response.error.toString())
    emit(Unit)
}
