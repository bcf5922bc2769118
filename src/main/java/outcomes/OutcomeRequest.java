/*
 * A single-method contract for sending an outcomes JSON body together with an o3_2 callback.
 */
package outcomes;

import com.onesignal.o3_2;

import org.json.JSONObject;

public interface OutcomeRequest {

    void send(JSONObject json, o3_2 callback);
}
