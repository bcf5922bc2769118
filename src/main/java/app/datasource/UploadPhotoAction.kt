/*
 * Compresses the bitmap to JPEG, Base64-encodes it and uploads it as profile.jpg under /images,
 * emitting one Unit when the upload succeeds.
 */
package app.datasource

import android.graphics.Bitmap
import android.util.Base64
import io.lordarel.disco.network.request.UploadPhotoBody
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.FlowCollector

/**
 * An action to upload the users avatar with a given [bitmap] and [quality]
 */
internal class UploadPhotoAction(
    private val bitmap: Bitmap,
    private val quality: Int,
    private val repository: RecordingsDependencies
) : FlowAction<Unit>() {

    override suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val stream = ByteArrayOutputStream()
        // quality goes to the JPEG encoder unchanged; Android expects a value from 0 to 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        // Base64.DEFAULT wraps its output in lines, so large images give a multi-line string.
        val image = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        val key = "profile.jpg"
        val genre = "images"
        val body = UploadPhotoBody(key, "/$genre", image)
        val response = repository.recordingsDataApi.uploadPhoto(body)
        // A failed upload throws with the error body text or a fallback message.
        response.takeIf { it.isSuccessful }
            ?: throw Exception(
                response.errorBody()?.string()
                    ?: "Something went wrong during upload of image."
            )
        collector.emit(Unit)
    }
}
