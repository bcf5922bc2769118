/*
 * Runs IsInEuSuspendLambda as a cold flow over GdprApiHolder and drops any null it emits.
 */
package app.datasource

import io.lordarel.disco.data.models.network.response.GdprResponse
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

fun GdprApiHolder.isInEu() = flow<GdprResponse?> { IsInEuSuspendLambda(this@isInEu)(this) }.filterNotNull()
