/*
 * Serializes the following-list query's variables. The three fields userId, startingIndex and
 * quantity are each written to the already open JSON object, in that order, when Present, and
 * skipped when Absent.
 */
package variables;

import app.graphql.UserFollowingQuery;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the variables of UserFollowingQuery. An Absent optional is left out, so the server sees it as unset.
 */
public final class UserFollowingVariablesAdapter {
    /**
     * Stateless, so this one instance is shared by all callers.
     */
    public static final UserFollowingVariablesAdapter INSTANCE = new UserFollowingVariablesAdapter();

    /**
     * startingIndex and quantity go through the nullable Int adapter, so Present(20) gives
     * "quantity": 20 and Present(null) gives "quantity": null.
     */
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserFollowingQuery value) throws IOException {
        if (value.userId instanceof Optional.Present) {
            writer.name("userId");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.userId);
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
