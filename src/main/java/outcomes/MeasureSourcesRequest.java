package outcomes;

import com.onesignal.a4_2;
import com.onesignal.d4_2;
import com.onesignal.e4_2;
import com.onesignal.l3_2;
import com.onesignal.o3_2;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Posts to "outcomes/measure_sources" rather than "outcomes/measure"; the rest matches
 * MeasureOutcomeRequest.
 */
public final class MeasureSourcesRequest extends BaseOutcomeRequest {

    public MeasureSourcesRequest(final l3_2 client) {
        super(client);
    }

    @Override
    public void send(JSONObject outcomesJson, o3_2 listener) {
        // the client has to be an e4_2; the request itself goes through a4_2
        Objects.requireNonNull((e4_2) client);
        a4_2.c("outcomes/measure_sources", outcomesJson, new d4_2(listener));
    }
}
