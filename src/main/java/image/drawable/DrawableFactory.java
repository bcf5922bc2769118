package image.drawable;

import android.graphics.drawable.Drawable;

import image.ImageRequest;

/**
 * Creates drawables for the images it can handle.
 */
public interface DrawableFactory {

    /** Returns whether the DrawableFactory can handle a given image. */
    boolean canHandle(ImageRequest imageRequest);

    /**
     * Creates an Android Drawable for the given image.
     */
    Drawable createDrawable(ImageRequest imageRequest);
}
