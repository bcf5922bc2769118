/*
 * Requests the public vendor list from the GDPR API and emits the response body once, or throws
 * with the error body text or a fixed message if the call fails.
 */
package app.datasource

import io.lordarel.disco.data.models.network.response.GdprResponse
import kotlinx.coroutines.flow.FlowCollector

internal class IsInEuSuspendLambda(val gdprApiHolder: GdprApiHolder) {
    suspend operator fun invoke(c: FlowCollector<GdprResponse?>) {
        val response = gdprApiHolder.gdprApi.getPublicVendors()

        if (!response.isSuccessful()) {
            throw Exception(response.errorBody()?.string() ?: "Failed to check are we in EU")
        }
        c.emit(response.body()!!)
    }
}
