// Stands in for com.apollographql.apollo3.api.json.MapJsonWriter under its obfuscated name: b = root.
package v4;

import com.apollographql.apollo3.api.json.MapJsonWriter;

public class h_2 extends f_2 {

    public h_2() {
        this(new MapJsonWriter());
    }

    h_2(MapJsonWriter writer) {
        super(writer);
    }

    public Object b() {
        return ((MapJsonWriter) writer).root();
    }
}
