package images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.flow.EmptyImageConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * Loads the image at [imageUrl] into this view with Glide. [defaultImageResId] shows while it loads and when it
 * fails or there is no URL; 0 shows nothing. [configure] adjusts the request before it starts.
 */
@JvmOverloads
fun ImageView.load(
    imageUrl: String?,
    @DrawableRes defaultImageResId: Int = 0,
    configure: RequestBuilder<Drawable>.() -> Any? = EmptyImageConfig.INSTANCE as RequestBuilder<Drawable>.() -> Any?,
) {
    val request = Glide.with(this).load(imageUrl).placeholder(defaultImageResId).error(defaultImageResId)
    request.configure()
    request.into(this)
}
