// Stands in for dagger.hilt.android.flags.FragmentGetContextFix (Hilt).
package pf;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a_2 {
    private a_2() {
    }

    /** isFragmentGetContextFixDisabled */
    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
