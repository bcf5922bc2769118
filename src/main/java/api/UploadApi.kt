package api

/*
 * Route (base URL from ApiClientFactory.createApi):
 *
 *   verb    path          request body                                    response
 *   POST    v1/upload     UploadPhotoBody {filename, uploadPath, file}    Unit
 *
 * file is the Base64 text of a JPEG. Unit means the body is ignored (any or no body).
 */

import io.lordarel.disco.network.request.UploadPhotoBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadApi {
    @POST("v1/upload")
    suspend fun uploadPhoto(@Body body: UploadPhotoBody): Response<Unit>
}
