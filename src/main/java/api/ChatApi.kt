/*
 * Describes the chat backend as Retrofit suspend calls: tokens for the Ably and Agora services,
 * room membership, speaker management, messages, mic state, ownership and the member list. Every
 * method returns the raw Retrofit Response, so a non-2xx status arrives as an unsuccessful
 * response rather than an exception; callers check isSuccessful and parse errorBody themselves,
 * while network and conversion failures still throw. Room-scoped routes take the room id as a path
 * segment, and no call here adds headers of its own.
 */
package api

/*
 * Routes (base URL from ApiClientFactory.createApi):
 *
 *   verb    path                                          request body                          response
 *   GET     v1/chat/ably/token                            -                                     io.ably.lib.rest.Auth.TokenRequest (JSON of its public fields)
 *   GET     v1/chat/agora/token                           -                                     AgoraTokenResponse
 *   POST    v1/chat/rooms/{roomId}/join                   JoinRequest                           JoinRoomResponse (error body JoinRoomErrorResponse)
 *   POST    v1/chat/rooms/{roomId}/leave                  -                                     Unit
 *   POST    v1/chat/rooms/{roomId}/kick                   BanUserRequest                        Unit
 *   POST    v1/chat/rooms/{roomId}/speakers/invite        InviteRequest                         Unit (error body InviteUserErrorResponse)
 *   POST    v1/chat/rooms/{roomId}/speakers/request       -                                     Unit
 *   POST    v1/chat/rooms/{roomId}/speakers/remove        SpeakerDeleteRequest                  Unit
 *   POST    v1/chat/invites/{inviteId}/respond            InviteToSpeakRequestFromHostRequest   Unit
 *   POST    v1/chat/messages                              SendDiscussionMessageRequest          Unit
 *   GET     v1/chat/rooms/{roomId}/messages               -                                     DiscussionListMessageResponse
 *   POST    v1/chat/mic                                   UpdateMicRequest                      Unit
 *   PUT     v1/chat/rooms/{roomId}/owner/{newOwnerId}     -                                     Unit (error body {"error": message})
 *   GET     v1/chat/rooms/{roomId}/users                  -                                     RefreshedUsersListResponse
 *
 * Unit means the body is ignored (any or no body).
 */

import io.ably.lib.rest.Auth
import io.lordarel.disco.data.models.network.response.AgoraTokenResponse
import io.lordarel.disco.data.models.network.response.DiscussionListMessageResponse
import io.lordarel.disco.data.models.network.response.JoinRoomResponse
import io.lordarel.disco.data.models.network.response.RefreshedUsersListResponse
import io.lordarel.disco.network.request.BanUserRequest
import io.lordarel.disco.network.request.InviteRequest
import io.lordarel.disco.network.request.InviteToSpeakRequestFromHostRequest
import io.lordarel.disco.network.request.JoinRequest
import io.lordarel.disco.network.request.SendDiscussionMessageRequest
import io.lordarel.disco.network.request.SpeakerDeleteRequest
import io.lordarel.disco.network.request.UpdateMicRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ChatApi {
    @GET("v1/chat/ably/token")
    suspend fun getAblyToken(): Response<Auth.TokenRequest>

    @GET("v1/chat/agora/token")
    suspend fun getAgoraToken(): Response<AgoraTokenResponse>

    /**
     * A refused join is an unsuccessful Response whose errorBody carries the JoinRoomErrorResponse
     * JSON; that body is a one-shot stream, so read it once and keep the parsed result.
     */
    @POST("v1/chat/rooms/{roomId}/join")
    suspend fun joinChat(@Path("roomId") roomId: String, @Body request: JoinRequest): Response<JoinRoomResponse>

    /**
     * Retrofit URL-encodes roomId, so a slash in it becomes %2F instead of adding a path segment.
     */
    @POST("v1/chat/rooms/{roomId}/leave")
    suspend fun leaveChat(@Path("roomId") roomId: String): Response<Unit>

    /**
     * Who is removed travels in the BanUserRequest body; the path only names the room.
     */
    @POST("v1/chat/rooms/{roomId}/kick")
    suspend fun kickUser(@Path("roomId") roomId: String, @Body request: BanUserRequest): Response<Unit>

    @POST("v1/chat/rooms/{roomId}/speakers/invite")
    suspend fun inviteToRoom(@Path("roomId") roomId: String, @Body inviteRequest: InviteRequest): Response<Unit>

    /**
     * No body is sent, so nothing in the call names who is asking; only the room id travels.
     */
    @POST("v1/chat/rooms/{roomId}/speakers/request")
    suspend fun requestToSpeak(@Path("roomId") roomId: String): Response<Unit>

    @POST("v1/chat/rooms/{roomId}/speakers/remove")
    suspend fun deleteSpeaker(@Path("roomId") roomId: String, @Body request: SpeakerDeleteRequest): Response<Unit>

    /**
     * Keyed by invite id, not room id, so the caller must keep the id of the invite being
     * answered.
     */
    @POST("v1/chat/invites/{inviteId}/respond")
    suspend fun respondToInvite(
        @Path("inviteId") inviteId: String,
        @Body request: InviteToSpeakRequestFromHostRequest
    ): Response<Unit>

    /**
     * Unlike the room-scoped routes, this path names no room.
     */
    @POST("v1/chat/messages")
    suspend fun sendMessage(@Body request: SendDiscussionMessageRequest): Response<Unit>

    /**
     * No query or paging parameters are sent, so each call asks for whatever list the server
     * returns in one response.
     */
    @GET("v1/chat/rooms/{roomId}/messages")
    suspend fun getMessages(@Path("roomId") roomId: String): Response<DiscussionListMessageResponse>

    @POST("v1/chat/mic")
    suspend fun updateMic(@Body request: UpdateMicRequest): Response<Unit>

    /**
     * Both ids are encoded as separate path segments and nothing goes in a body, so swapping the
     * two arguments still yields a valid URL for the wrong target.
     */
    @PUT("v1/chat/rooms/{roomId}/owner/{newOwnerId}")
    suspend fun transferRoomOwner(
        @Path("roomId") roomId: String,
        @Path("newOwnerId") newOwnerId: String
    ): Response<Unit>

    @GET("v1/chat/rooms/{roomId}/users")
    suspend fun refreshUsers(@Path("roomId") roomId: String): Response<RefreshedUsersListResponse>
}
