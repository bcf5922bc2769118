/*
 * Wraps a b_2 by handing it to the UtilityAdapters constructor.
 */
package app.adapters;

import io.ably.lib.rest.b_2;

public final class RestClient extends UtilityAdapters {
    public RestClient(b_2 adaptee) {
        super(adaptee);
    }
}
