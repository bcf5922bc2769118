/*
 * Receives the result of the profile photo picker. When a photo comes back, it builds JPEG crop
 * options and starts the crop with the activity as the receiver of its result. The cropped file
 * goes to a new file in the cache directory. Any exception on the way is logged, reported to
 * Crashlytics and shown as an error message.
 */
package app.callback

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yalantis.ucrop.UCrop
import config.AgoraFlags
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.profile.edit.EditProfileActivity
import java.io.File

/**
 * Takes the photo picked for the profile and opens the cropper on it; the crop comes back to
 * the activity's onActivityResult. The JPEG quality is the remote-config photo compression
 * quality.
 */
class ImageResultCallback(private val activity: EditProfileActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled pick, or a result without a data URI, ends here and nothing is shown.
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data ?: return
        try {
            val options = UCrop.Options()
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            // The value is read at each pick, so a changed remote value applies to the next crop.
            options.setCompressionQuality(
                activity.tracker.remoteConfig.getLong(AgoraFlags.PHOTO_COMPRESSION_QUALITY.value).toInt()
            )
            // The millisecond timestamp gives each crop its own file name.
            val destination = Uri.fromFile(File(activity.cacheDir, "profile_photo_${System.currentTimeMillis()}.jpg"))
            UCrop.of(uri, destination).withOptions(options).start(activity)
        } catch (e: Exception) {
            activity.logger.error(e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            activity.viewModel.showErrorMessage(
                e.localizedMessage ?: activity.resources.getString(R.string.error_message_generic)
            )
        }
    }
}
