/*
 * Reads the Boolean values bound for the `@DisableFragmentGetContextFix` flag through a Hilt entry
 * point on the application, and allows at most one of them.
 */
package app.fragment2;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Set;

import dagger.hilt.internal.Preconditions;

public final class FragmentContextFix {
    /**
     * Source of the values bound for the flag @DisableFragmentGetContextFix.
     */
    public interface FlagSource {
        Set<Boolean> getFlags();
    }

    public static boolean isContextFixDisabled(Context context) {
        FragmentGetContextFix.FragmentGetContextFixEntryPoint flagSource = EntryPointAccessors.fromApplication(context, FragmentGetContextFix.FragmentGetContextFixEntryPoint.class);
        Set<Boolean> flags = flagSource.getDisableFragmentGetContextFix();
        // Two or more bindings fail this check and throw.
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // With no binding this returns true; with exactly one, it returns that value.
        if (flags.isEmpty()) {
            return true;
        } else {
            return flags.iterator().next();
        }
    }
}
