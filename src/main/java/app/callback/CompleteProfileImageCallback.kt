package app.callback

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.clock.Defaults
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yalantis.ucrop.UCrop
import common.UriFiles
import config.AgoraFlags
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity
import java.io.FileNotFoundException

/**
 * Takes the photo picked on the complete-profile screen and opens the cropper on it; the crop comes back to the
 * activity's onActivityResult. The cropped output goes to a file made from the picked image, and the JPEG quality is
 * the remote-config photo compression quality, truncated to int.
 */
class CompleteProfileImageCallback(private val activity: CompleteProfileActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data ?: return
        try {
            val options = UCrop.Options()
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            options.setCompressionQuality(
                Defaults.lookup(activity.remoteConfigWrapper.remoteConfig, AgoraFlags.PHOTO_COMPRESSION_QUALITY.value).asLong().toInt()
            )
            val destination = Uri.fromFile(UriFiles.toFile(activity, uri))
            UCrop.of(uri, destination).withOptions(options).start(activity)
        } catch (e: FileNotFoundException) {
            activity.viewModel.showError(activity.resources.getString(R.string.error_message_generic))
        } catch (e: Exception) {
            activity.logger.error(e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(Exception(e.localizedMessage))
            activity.viewModel.showError(e.localizedMessage ?: activity.resources.getString(R.string.error_message_generic))
        }
    }
}
