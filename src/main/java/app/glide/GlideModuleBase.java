/*
 * Base class whose configure is final and empty, so subclasses cannot change Glide registry setup
 * through it.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class GlideModuleBase implements HeaderBinding {
    @Override
    public final void configure(Context context, Glide glide, Registry registry) {
    }
}
