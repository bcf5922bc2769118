package app.chat

import app.flow.toFlowList
import app.graphql.UserRecommendationsQuery
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.flow.Flow

/**
 * Maps each recommendation to a user, in order, and emits them as one list once upstream
 * completes.
 */
fun Flow<UserRecommendationsQuery.UserRecommendation>.mapToList(): Flow<List<UserDomain>> =
    UserRecommendationFlow(this).toFlowList()
