package api

/*
 * Routes (base URL from ApiClientFactory.createApi):
 *
 *   verb    path                                          request body                           response
 *   GET     v1/notifications/subscriptions/users/{userId} -                                      UserSubscriptionResponse
 *   PUT     v1/notifications/subscriptions                UpdateNotificationSubscriptionRequest  Unit
 *   PUT     v1/notifications/subscriptions/{id}           UpdateUserSubscriptionRequest          Unit
 *   POST    v1/notifications/mute                         MuteNotificationsRequest               Unit
 *   GET     v1/notifications/settings                     -                                      JSON object (Map<String, Any>)
 *   GET     v1/notifications/rooms/count?sinceDays={n}    -                                      CountResponse
 *
 * Unit means the body is ignored (any or no body).
 */

import io.lordarel.disco.data.models.network.response.CountResponse
import io.lordarel.disco.data.models.network.response.UserSubscriptionResponse
import io.lordarel.disco.network.request.MuteNotificationsRequest
import io.lordarel.disco.network.request.UpdateNotificationSubscriptionRequest
import io.lordarel.disco.network.request.UpdateUserSubscriptionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {
    @GET("v1/notifications/subscriptions/users/{userId}")
    suspend fun getUserSubscription(@Path("userId") userId: String): Response<UserSubscriptionResponse>

    @PUT("v1/notifications/subscriptions")
    suspend fun updateNotificationSubscription(@Body request: UpdateNotificationSubscriptionRequest): Response<Unit>

    @PUT("v1/notifications/subscriptions/{id}")
    suspend fun updateUserSubscription(
        @Path("id") id: String,
        @Body request: UpdateUserSubscriptionRequest
    ): Response<Unit>

    @POST("v1/notifications/mute")
    suspend fun muteNotifications(@Body request: MuteNotificationsRequest): Response<Unit>

    @GET("v1/notifications/settings")
    suspend fun getNotifications(): Response<Map<String, Any>>

    @GET("v1/notifications/rooms/count")
    suspend fun getRoomCount(@Query("sinceDays") sinceDays: Int): Response<CountResponse>
}
