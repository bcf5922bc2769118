package app.clock

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.get
import java.util.function.Supplier

/**
 * Load states before the first page has loaded (nothing loading, end of pagination not reached), as the
 * [LoadStates] or [CombinedLoadStates] the caller keeps.
 */
inline fun <reified T : Any> defaultLoadStates(): T = Defaults.loadStatesOf(T::class.java)

/**
 * Start values and small lookups shared by the paged screens' internal data, the remote-config readers and the
 * profile photo crop.
 */
object Defaults {

    inline fun <reified T : Any> defaultLoadStates(): T = loadStatesOf(T::class.java)

    inline fun <reified T : Any> initialLoadStates(): T = loadStatesOf(T::class.java)

    inline fun <reified T : Any> loadStates(): T = loadStatesOf(T::class.java)

    inline fun <reified T : Any> combinedLoadStates(): T = loadStatesOf(T::class.java)

    inline fun <reified T : Any> emptyLoadStates(): T = loadStatesOf(T::class.java)

    /** Idle load states of [type]: a [CombinedLoadStates] has them as its source, with no remote mediator. */
    @PublishedApi
    internal fun <T : Any> loadStatesOf(type: Class<T>): T {
        val idle = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))
        return type.cast(if (type == CombinedLoadStates::class.java) CombinedLoadStates(idle.refresh, idle.prepend, idle.append, idle, null) else idle)
    }

    @JvmStatic
    fun getRemoteValue(remoteConfig: FirebaseRemoteConfig, key: String): FirebaseRemoteConfigValue = remoteConfig[key]

    @JvmStatic
    fun lookup(remoteConfig: FirebaseRemoteConfig, key: String): FirebaseRemoteConfigValue = remoteConfig[key]

    /** A timeout in milliseconds, read from remote config each time it is asked for. */
    @JvmStatic
    fun timeoutFor(remoteConfig: FirebaseRemoteConfig, key: String): Supplier<Long> =
        Supplier { remoteConfig[key].asLong() }

    /** Turns a photo upright as its file's EXIF orientation says; other photos come back as they are. */
    @JvmStatic
    fun correctOrientation(bitmap: Bitmap, path: String): Bitmap {
        val degrees = when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
