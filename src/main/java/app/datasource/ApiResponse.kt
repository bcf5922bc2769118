package app.datasource

import org.json.JSONObject
import retrofit2.Response

/** The body of a successful response, null otherwise. */
val <T> Response<T>.data: T?
    get() = body()

/** The error body of a failed response, null when there is none. Reads the body once. */
val Response<*>.error: ApiError?
    get() = errorBody()?.string()?.let(::ApiError)

/**
 * An error body as the server sends it: `{"error": message}`, or plain text.
 */
class ApiError(val body: String) {
    /** The `error` field of a JSON body, else the whole body text. */
    fun errorMessage(): String =
        runCatching { JSONObject(body).optString("error", body) }.getOrDefault(body)

    override fun toString(): String = errorMessage()
}
