package app.datasource

import kotlinx.coroutines.flow.FlowCollector

internal class IsInEuSuspendLambda(val gdprApiHolder: GdprApiHolder) {
    suspend operator fun invoke(c: FlowCollector<Boolean?>) {
        val response = gdprApiHolder.gdprApi.getPublicVendors()

        // Any non-2xx response throws with the error body text, so the collector receives nothing.
        if (!response.isSuccessful()) {
            throw Exception(response.errorBody()?.string() ?: "Failed to check are we in EU")
        }
        c.emit(response.body()!!)
    }
}
