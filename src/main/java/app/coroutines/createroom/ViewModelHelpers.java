/*
 * Two static helpers: one reads a ViewModelStore from a lazily resolved owner, the other joins a
 * prefix and an index into a string.
 */
package app.coroutines.createroom;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelHelpers {

    public static ViewModelStore viewModelStoreOf(kotlin.Lazy lazy, String str) {
        // Forces the lazy value, which must be a ViewModelStoreOwner or the cast throws. str names
        // the expression in the null-check error.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, str);
        return viewModelStore;
    }

    public static String formatLabel(int capacity, String prefix, int index) {
        // capacity only sets the builder's starting size; formatLabel(16, "item", 3) returns
        // "item3".
        return new StringBuilder(capacity).append(prefix).append(index).toString();
    }
}
