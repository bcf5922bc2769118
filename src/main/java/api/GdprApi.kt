package api

/*
 * Route (base URL "http://adservice.google.com", set in ApplicationComponent):
 *
 *   verb    path                    request body   response
 *   GET     getconfig/pubvendors    -              GdprResponse {"is_request_in_eea_or_unknown": Boolean}
 */

import io.lordarel.disco.data.models.network.response.GdprResponse
import retrofit2.Response
import retrofit2.http.GET

interface GdprApi {
    @GET("getconfig/pubvendors")
    suspend fun getPublicVendors(): Response<GdprResponse>
}
