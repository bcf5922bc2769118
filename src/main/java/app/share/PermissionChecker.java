/*
 * Reports whether the context holds every permission in the shared Bluetooth request list,
 * returning true for an empty list.
 */
package app.share;

import android.content.Context;

import io.lordarel.disco.constants.Constants;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PermissionChecker {
    public final Context context;

    public final boolean hasAllPermissions() {
        List<String> permissions = Constants.INSTANCE.getBLUETOOTH_PERMISSION_REQUEST();
        boolean allGranted;
        if (permissions instanceof Collection && permissions.isEmpty()) {
            allGranted = true;
        } else {
            Iterator<String> iterator = permissions.iterator();

            // The loop ends with true once the list runs out; the first permission whose check
            // returns anything other than 0 falls through to false.
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            } while(androidx.core.content.ContextCompat.checkSelfPermission(this.context, iterator.next()) == 0);

            allGranted = false;
        }

        return allGranted;
    }

    public PermissionChecker(Context context) {
        this.context = context;
    }
}
