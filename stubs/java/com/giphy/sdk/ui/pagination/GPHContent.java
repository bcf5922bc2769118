// Stand-in for the Giphy UI SDK's com.giphy.sdk.ui.pagination.GPHContent (not served by Maven Central): what a grid
// shows. There is no Giphy service here: the content comes from a small local list of GIF items whose addresses
// are on the image host that the local backend serves; a search keeps the items whose title contains the query.
package com.giphy.sdk.ui.pagination;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GPHContent {
    private static final List<Media> LOCAL = Collections.unmodifiableList(Arrays.asList(
            item("local-gif-1", "hello wave"),
            item("local-gif-2", "party dance"),
            item("local-gif-3", "thank you"),
            item("local-gif-4", "wow surprised"),
            item("local-gif-5", "music headphones")));

    public static final GPHContent trendingGifs = new GPHContent(null);

    private final String query;

    private GPHContent(String query) {
        this.query = query;
    }

    private static Media item(String id, String title) {
        Image fixedHeight = new Image("https://media.example/gifs/" + id + ".gif", 200, 200);
        Image original = new Image("https://media.example/gifs/" + id + "-original.gif", 480, 480);
        return new Media(id, title, new Images(fixedHeight, original), new User("disco"));
    }

    public static GPHContent searchQuery(String search) {
        return new GPHContent(search);
    }

    public String getSearchQuery() {
        return query;
    }

    public List<Media> getMedia() {
        if (query == null || query.trim().isEmpty()) return LOCAL;
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<Media> found = new ArrayList<>();
        for (Media media : LOCAL) {
            if (media.getTitle().toLowerCase(Locale.ROOT).contains(needle)) found.add(media);
        }
        return found;
    }
}
