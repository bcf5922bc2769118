/*
 * Sends a profile update and emits the returned user on success. On failure, Moshi parses the
 * error body into a user error response. Messages for full name, username or bio become a
 * UserFieldValidationException that carries all three. Every other failure path logs the response
 * and throws a generic exception, so each invocation emits at most one value.
 */
package app.datasource

import io.lordarel.disco.data.models.network.response.UserErrorResponse
import io.lordarel.disco.data.models.network.response.UserResponse
import io.lordarel.disco.network.request.UpdateProfileRequest
import app.error.UserFieldValidationException
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateMeCoroutine(
    private val dataSource: UserRemoteDataSource,
    private val request: UpdateProfileRequest
): Coroutine<UserResponse> {
    override suspend fun invoke(collector: FlowCollector<UserResponse>) {
        val response =
            dataSource.discoApi.updateProfile(request)

        when {
            !response.isSuccessful -> {
                val errorJsonAdapter = dataSource.moshi.adapter(UserErrorResponse::class.java)
                // The error body is parsed as a stream source rather than a string; a null error
                // body falls through to the last fallback branch.
                val stringSource = response.errorBody()?.source()
                stringSource?.let {
                    val errorResponse = errorJsonAdapter.fromJson(stringSource)
                    errorResponse?.let {
                        // A full-name, username or bio error counts as field validation.
                        if(!errorResponse.fullName.isNullOrEmpty() || !errorResponse.username.isNullOrEmpty() || !errorResponse.bio.isNullOrEmpty()) {
                            // All three fields are passed even when only one is set; for example,
                            // an error with only a username gives an exception whose other two
                            // values stay null or empty.
                            throw UserFieldValidationException(
                                errorResponse.fullName,
                                errorResponse.username,
                                errorResponse.bio)
                        } else {
                            // Reached when the error body parses but every field is null or empty.
                            dataSource.logger.log("errorBody does not indicate an error: $response")
                            throw Exception("Something went wrong")
                        }
                    } ?: run {
                        // Reached when fromJson returns null, as it does for a JSON null body;
                        // malformed JSON makes fromJson throw instead and never gets here.
                        dataSource.logger.log("something went wrong parsing the error from server: $response")
                        throw Exception("Something went wrong")
                    }
                } ?: run {
                    dataSource.logger.log("something went wrong parsing the error from server: $response")
                    throw Exception("Something went wrong")
                }
            }
            else -> {
                // The !! throws NullPointerException if a successful response has no body.
                val responseUser = response.body()!!
                collector.emit(responseUser)
            }
        }
    }

}
