/*
 * Update function for ConnectedInternalData that returns a copy holding the list given at
 * construction, wrapped as a successful Resource. It receives the data as its single argument.
 */
package app.getconnected;

import app.share.Resource;

import feed.modules.ModuleContent;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsUpdater extends Lambda implements Function1 {
    public final List<ModuleContent> items;

    @Override
    public final Object invoke(Object obj) {
        ConnectedInternalData connectedInternalData = (ConnectedInternalData) obj;
        // The receiver data must be non-null.
        Intrinsics.checkNotNullParameter(connectedInternalData, "$this$updateInternalData");
        return connectedInternalData.copy(new Resource.Success<>(this.items));
    }

    public ItemsUpdater(List<? extends ModuleContent> list) {
        // Arity 1 matches the single data argument that invoke takes.
        super(1);
        this.items = (List<ModuleContent>) list;
    }
}
