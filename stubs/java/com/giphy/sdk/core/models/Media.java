// Stand-in for the Giphy SDK model com.giphy.sdk.core.models.Media (the Giphy UI SDK is not served by Maven
// Central): one GIF item with its renditions, its uploader and a free dictionary the app writes flags into.
package com.giphy.sdk.core.models;

import java.util.HashMap;

public class Media {
    private final String id;
    private final String title;
    private final Images images;
    private final User user;
    private HashMap<String, String> userDictionary;

    public Media(String id, String title, Images images, User user) {
        this.id = id;
        this.title = title;
        this.images = images;
        this.user = user;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Images getImages() {
        return images;
    }

    public User getUser() {
        return user;
    }

    public HashMap<String, String> getUserDictionary() {
        return userDictionary;
    }

    public void setUserDictionary(HashMap<String, String> userDictionary) {
        this.userDictionary = userDictionary;
    }
}
