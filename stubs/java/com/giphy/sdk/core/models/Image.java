// Stand-in for the Giphy SDK model com.giphy.sdk.core.models.Image (the Giphy UI SDK is not served by Maven
// Central): one rendition, its GIF address and size in pixels.
package com.giphy.sdk.core.models;

public class Image {
    private final String gifUrl;
    private final int width;
    private final int height;

    public Image(String gifUrl, int width, int height) {
        this.gifUrl = gifUrl;
        this.width = width;
        this.height = height;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
