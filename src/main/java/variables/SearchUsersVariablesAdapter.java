/*
 * Serializes the variables of a user search into a JSON object open on the writer, in the order
 * query, onlyFollowers, startingIndex, quantity. Each name and value is written only for a Present
 * field.
 */
package variables;

import app.graphql.SearchUsersQuery;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the variables of SearchUsersQuery. An Absent optional is left out, so the server sees it as unset.
 */
public final class SearchUsersVariablesAdapter {
    public static final SearchUsersVariablesAdapter INSTANCE = new SearchUsersVariablesAdapter();

    /**
     * With every field Absent nothing is written, and the object stays empty.
     */
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SearchUsersQuery value) throws IOException {
        if (value.query instanceof Optional.Present) {
            writer.name("query");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.query);
        }
        if (value.onlyFollowers instanceof Optional.Present) {
            writer.name("onlyFollowers");
            // onlyFollowers goes through the nullable Boolean adapter: Present(true),
            // Present(false) and Present(null) give true, false and null in the JSON, while Absent
            // omits the name.
            new PresentAdapter<>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.onlyFollowers);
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
