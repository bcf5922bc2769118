package app.datasource

import android.accounts.NetworkErrorException
import io.lordarel.disco.network.request.ReportUserRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits Unit once the report is accepted; an unsuccessful response throws NetworkErrorException.
 */
internal fun UserRemoteDataSource.reportUser(request: ReportUserRequest): Flow<Unit> = flow {
    val response = discoApi.reportUser(request.id, request)
    if (!response.isSuccessful) throw NetworkErrorException(response.error?.errorMessage())
    emit(Unit)
}
