/*
 * Serializes the search-orbits query's variables as name and value pairs inside a JSON object
 * already open on the writer. The fields query, startingIndex and quantity are written in that
 * order, each only when it is Present.
 */
package variables;

import app.graphql.SearchOrbitsQuery;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the variables of SearchOrbitsQuery. An Absent optional is left out, so the server sees it as unset.
 */
public final class SearchOrbitsVariablesAdapter {
    public static final SearchOrbitsVariablesAdapter INSTANCE = new SearchOrbitsVariablesAdapter();

    /**
     * Each PresentAdapter unwraps the Present value for the nullable adapter, so Present(null)
     * becomes an explicit JSON null while Absent leaves the name out. An IOException from the
     * writer propagates and leaves the remaining fields unwritten.
     */
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SearchOrbitsQuery value) throws IOException {
        if (value.query instanceof Optional.Present) {
            writer.name("query");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.query);
        }
        if (value.startingIndex instanceof Optional.Present) {
            writer.name("startingIndex");
            new PresentAdapter<>(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.startingIndex);
        }
        if (value.quantity instanceof Optional.Present) {
            writer.name("quantity");
            new PresentAdapter<>(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.quantity);
        }
    }
}
