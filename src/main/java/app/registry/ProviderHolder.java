/*
 * Holds a context, a ProviderConfig and a raw HashMap that each instance creates empty. The
 * constructor stores its arguments without checking them.
 */
package app.registry;

import android.content.Context;

import config.ProviderConfig;

import java.util.HashMap;

public final class ProviderHolder {
    public final Context context;
    public final ProviderConfig config;
    public final HashMap entries;

    public ProviderHolder(Context context, ProviderConfig pref) {
        super();

        this.entries = new HashMap<>();

        this.context = context;
        this.config = pref;
    }
}
