/*
 * Serializes the music search query's variables into an open JSON object. The query is always
 * written, then limit and offset only when they are Present.
 */
package variables;

import app.spotify.query.SpotifySearchQuery;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the variables of SpotifySearchQuery. An Absent optional is left out, so the server sees it as unset.
 */
public final class SpotifySearchVariablesAdapter {
    public static final SpotifySearchVariablesAdapter INSTANCE = new SpotifySearchVariablesAdapter();

    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SpotifySearchQuery value) throws IOException {
        // query is not optional and goes through the non-null String adapter, so it is written on
        // every call and always comes before the paging fields.
        writer.name("query");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.query);
        // Present(null) for limit or offset writes an explicit null, while Absent omits the name
        // entirely.
        if (value.limit instanceof Optional.Present) {
            writer.name("limit");
            new PresentAdapter<>(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.limit);
        }
        if (value.offset instanceof Optional.Present) {
            writer.name("offset");
            new PresentAdapter<>(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.offset);
        }
    }
}
