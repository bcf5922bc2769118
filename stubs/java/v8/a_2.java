// Stands in for an obfuscated name that the code uses for two libraries:
// q = androidx.viewbinding.ViewBindings.findChildViewById (viewbinding); F is Apollo's okHttpClient.
package v8;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    /** ViewBindings.findChildViewById */
    public static <T extends View> T q(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
