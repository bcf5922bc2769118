// Stand-in for the Giphy SDK model com.giphy.sdk.core.models.Images (the Giphy UI SDK is not served by Maven
// Central): the renditions of one item; the app uses the fixed-height one and the original.
package com.giphy.sdk.core.models;

public class Images {
    private final Image fixedHeight;
    private final Image original;

    public Images(Image fixedHeight, Image original) {
        this.fixedHeight = fixedHeight;
        this.original = original;
    }

    public Image getFixedHeight() {
        return fixedHeight;
    }

    public Image getOriginal() {
        return original;
    }
}
