/*
 * Reports whether the user is in the EU, saving each value to the preference store as whether the
 * GDPR notice should be shown.
 */
package app.chat

import app.chat.PreferenceStore as SessionRepository
import app.datasource.GdprApiHolder
import app.datasource.isInEu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GdprRepository(
    private val gdprRemoteDataSource: GdprApiHolder,
    private val sessionRepository: SessionRepository
) {

    suspend fun isInEu(): Flow<Boolean> = gdprRemoteDataSource.isInEu()
        .flowOn(Dispatchers.IO)
        .map {
            sessionRepository.setShouldShowGdpr(it.isInEu)
            it.isInEu
        }

}
