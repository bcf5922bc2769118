/*
 * When collected, deletes the current user through the API and emits Unit, or throws with the
 * server message or a fallback text.
 */
package app.datasource

import kotlinx.coroutines.flow.flow

internal fun UserRemoteDataSource.deleteAccount() =
    flow {
        val response = discoApi.deleteUser()

        if (response.isSuccessful.not()) throw Exception(
            response.error?.errorMessage() ?: "Caught exception while deleting account"
        )

        emit(Unit)
    }
