/*
 * Holds the client shared by the outcome request types and rejects a null client at construction
 * through Kotlin's parameter check.
 */
package outcomes;

import com.onesignal.l3_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseOutcomeRequest implements OutcomeRequest {

    public final l3_2 client;

    public BaseOutcomeRequest(final l3_2 client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
}
