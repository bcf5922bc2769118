// Stand-in for the Giphy SDK model com.giphy.sdk.core.models.Images (the Giphy UI SDK is not served by Maven
// Central): the renditions of one item; only the fixed-height one is used by the app.
package com.giphy.sdk.core.models;

public class Images {
    private final Image fixedHeight;

    public Images(Image fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    public Image getFixedHeight() {
        return fixedHeight;
    }
}
