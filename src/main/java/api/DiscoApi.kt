package api

/*
 * Routes (base URL from ApiClientFactory.createApi):
 *
 *   verb    path                                   request body           response
 *   POST    v1/disco/users/{userId}/block          -                      Unit
 *   DELETE  v1/disco/users/{userId}/block          -                      Unit
 *   POST    v1/disco/users/{userId}/follow         -                      Unit
 *   POST    v1/disco/users/{userId}/report         ReportUserRequest      Unit
 *   DELETE  v1/disco/users/{userId}/follow         -                      Unit
 *   DELETE  v1/disco/users/me                      -                      Unit
 *   PATCH   v1/disco/users/me                      UpdateProfileRequest   UserResponse (error body UserErrorResponse)
 *   POST    v1/disco/orbits/{orbitId}/join         -                      Unit
 *   POST    v1/disco/orbits/{orbitId}/leave        -                      Unit
 *   POST    v1/disco/rooms/{roomId}/invite         InviteUsersRequest     Unit
 *   GET     v1/disco/rooms/{roomId}/offerings      -                      OfferingListResponse
 *   PUT     v1/disco/rooms/{roomId}/orbit          MoveRoomRequest        Unit
 *   POST    v1/disco/rooms/{roomId}/subscribe      -                      Unit
 *   DELETE  v1/disco/rooms/{roomId}/subscribe      -                      Unit
 *   PUT     v1/disco/rooms/{roomId}/chat           ToggleRoomChatRequest  Boolean (bare JSON true/false)
 *   PATCH   v1/disco/rooms/{roomId}                UpdateRoomRequest      Unit
 *   POST    v1/disco/rooms/{roomId}/end            -                      Unit
 *   POST    v1/disco/rooms/{roomId}/action         -                      Unit
 *   POST    v1/disco/rooms                         CreateRoomRequest      FetchRoomResponse (error body CreateRoomErrorResponse)
 *
 * Unit means the body is ignored (any or no body). Request and response classes are in
 * io.lordarel.disco.network.request and io.lordarel.disco.data.models.network.response.
 */

import io.lordarel.disco.data.models.network.response.FetchRoomResponse
import io.lordarel.disco.data.models.network.response.OfferingListResponse
import io.lordarel.disco.data.models.network.response.UserResponse
import io.lordarel.disco.network.request.CreateRoomRequest
import io.lordarel.disco.network.request.InviteUsersRequest
import io.lordarel.disco.network.request.MoveRoomRequest
import io.lordarel.disco.network.request.ReportUserRequest
import io.lordarel.disco.network.request.ToggleRoomChatRequest
import io.lordarel.disco.network.request.UpdateProfileRequest
import io.lordarel.disco.network.request.UpdateRoomRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DiscoApi {
    @POST("v1/disco/users/{userId}/block")
    suspend fun blockUser(@Path("userId") userId: String): Response<Unit>

    @DELETE("v1/disco/users/{userId}/block")
    suspend fun unblockUser(@Path("userId") userId: String): Response<Unit>

    @POST("v1/disco/users/{userId}/follow")
    suspend fun followUser(@Path("userId") userId: String): Response<Unit>

    @DELETE("v1/disco/users/{userId}/follow")
    suspend fun unfollowUser(@Path("userId") userId: String): Response<Unit>

    @POST("v1/disco/users/{userId}/report")
    suspend fun reportUser(@Path("userId") userId: String, @Body request: ReportUserRequest): Response<Unit>

    @DELETE("v1/disco/users/me")
    suspend fun deleteUser(): Response<Unit>

    @PATCH("v1/disco/users/me")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): Response<UserResponse>

    @POST("v1/disco/orbits/{orbitId}/join")
    suspend fun joinOrbit(@Path("orbitId") orbitId: String): Response<Unit>

    @POST("v1/disco/orbits/{orbitId}/leave")
    suspend fun leaveOrbit(@Path("orbitId") orbitId: String): Response<Unit>

    @POST("v1/disco/rooms/{roomId}/invite")
    suspend fun inviteUsersToRoom(@Path("roomId") roomId: String, @Body request: InviteUsersRequest): Response<Unit>

    @GET("v1/disco/rooms/{roomId}/offerings")
    suspend fun getRoomOfferings(@Path("roomId") roomId: String): Response<OfferingListResponse>

    @PUT("v1/disco/rooms/{roomId}/orbit")
    suspend fun moveRoom(@Path("roomId") roomId: String, @Body request: MoveRoomRequest): Response<Unit>

    @POST("v1/disco/rooms/{roomId}/subscribe")
    suspend fun subscribeUpcomingRoom(@Path("roomId") roomId: String): Response<Unit>

    @DELETE("v1/disco/rooms/{roomId}/subscribe")
    suspend fun unsubscribeUpcomingRoom(@Path("roomId") roomId: String): Response<Unit>

    @PUT("v1/disco/rooms/{roomId}/chat")
    suspend fun toggleRoomChat(
        @Path("roomId") roomId: String,
        @Body toggleRoomChatRequest: ToggleRoomChatRequest
    ): Response<Boolean>

    @PATCH("v1/disco/rooms/{roomId}")
    suspend fun updateRoom(@Path("roomId") roomId: String, @Body request: UpdateRoomRequest): Response<Unit>

    @POST("v1/disco/rooms/{roomId}/end")
    suspend fun endLive(@Path("roomId") roomId: String): Response<Unit>

    @POST("v1/disco/rooms/{roomId}/action")
    suspend fun runRoomAction(@Path("roomId") roomId: String): Response<Unit>

    @POST("v1/disco/rooms")
    suspend fun createRoom(@Body request: CreateRoomRequest): Response<FetchRoomResponse>
}
