// Stand-in for the Giphy SDK model com.giphy.sdk.core.models.User (the Giphy UI SDK is not served by Maven
// Central): the uploader of an item.
package com.giphy.sdk.core.models;

public class User {
    private final String username;

    public User(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
