/*
 * Moshi adapter that reads and writes Date values as ISO strings through IsoDates and passes a
 * JSON null through unchanged in both directions.
 */
package app.json;

import java.io.IOException;
import java.util.Date;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class DateAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Date dateFromString;
        // Locking on the adapter means calls through this one instance never run IsoDates parsing
        // or formatting at the same time.
        synchronized (this) {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                // The null token has to be consumed; otherwise the reader stays positioned on it.
                jsonReader.nextNull();
                dateFromString = null;
            } else {
                dateFromString = IsoDates.parse(jsonReader.nextString());
            }
        }
        return dateFromString;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        Date date = (Date) value;
        synchronized (this) {
            // A null Date is written as a JSON null, never as a string.
            if (date == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.value(IsoDates.format(date));
            }
        }
    }
}
