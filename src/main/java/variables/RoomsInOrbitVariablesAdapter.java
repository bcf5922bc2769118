/*
 * Serializes the variables of a rooms-in-orbit query into a JSON object that the writer already
 * has open. Each of the three fields is written as a name followed by its value, in the order
 * orbitId, startingIndex, quantity, and only when the field is Optional.Present.
 */
package variables;

import app.graphql.RoomsInOrbitQuery;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the variables of RoomsInOrbitQuery. An Absent optional is left out, so the server sees it as unset.
 */
public final class RoomsInOrbitVariablesAdapter {
    /**
     * One shared instance, since the class holds no fields.
     */
    public static final RoomsInOrbitVariablesAdapter INSTANCE = new RoomsInOrbitVariablesAdapter();

    /**
     * A Present that wraps null still writes the name, and the nullable adapter then writes JSON
     * null, so the server gets an explicit null rather than the unset field an Absent gives.
     */
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RoomsInOrbitQuery value) throws IOException {
        if (value.orbitId instanceof Optional.Present) {
            writer.name("orbitId");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.orbitId);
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
