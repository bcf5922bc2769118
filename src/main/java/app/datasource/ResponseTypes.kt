/*
 * Gives six REST response classes shorter names for the data-source code. Each alias is the same
 * type as its target rather than a wrapper, so values pass between the two names with no
 * conversion.
 */
package app.datasource

import io.lordarel.disco.data.models.network.response.AgoraTokenResponse
import io.lordarel.disco.data.models.network.response.DiscussionListMessageResponse
import io.lordarel.disco.data.models.network.response.SignUpResponse
import io.lordarel.disco.data.models.network.response.SpotifyRefreshAccessTokenResponse
import io.lordarel.disco.data.models.network.response.UserSubscriptionResponse
import io.lordarel.disco.data.models.network.response.VerifyResponse

// Names the data-source bodies use for the REST response classes.
typealias AgoraTokenResponseData = AgoraTokenResponse
typealias DiscussionMessagesData = DiscussionListMessageResponse
typealias PushStatusResponse = UserSubscriptionResponse
typealias SpotifySignUpResponse = SignUpResponse
typealias SpotifyRefreshTokenResponse = SpotifyRefreshAccessTokenResponse
/**
 * Login is only another name for VerifyResponse, so it has the same members.
 */
typealias Login = VerifyResponse
