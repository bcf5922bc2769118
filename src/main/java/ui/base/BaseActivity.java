/*
 * Shared activity behaviour: permission checks against the application context, localized text for
 * form error messages taken from string resources, and a dialog that leads the user to this app's
 * details settings screen.
 */
package ui.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.flow.ActivityDialogsKt;
import app.form.validation.ErrorMessage;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import io.lordarel.disco.R;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    /** Returns true if all [permissions] are granted, or if the list is empty. */
    public final boolean hasPermissions(List<String> permissions) {
        if(!permissions.isEmpty()){
            for(String permission : permissions) {
                // Stops at the first permission not granted, so for two permissions where only the
                // first is granted it returns false on the second.
                if(ContextCompat.checkSelfPermission(this.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public final String getMessage(ErrorMessage message) {
        String localizedMessage;
        // A plain resource message uses only its id; a formatted one also fills the placeholders
        // from formatArgs.
        if(message instanceof ErrorMessage.ResIdMessage) {
            localizedMessage = this.getString(message.getMessageResId());
        } else {
            if(!(message instanceof ErrorMessage.FormattedMessage)) {
                // Any other subtype, or a null message, ends here with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            localizedMessage = this.getString(message.getMessageResId(), ((ErrorMessage.FormattedMessage)message).formatArgs);
        }
        return localizedMessage;
    }

    /**
     * Shows a dialog with the given message that can take the user to this app's details
     * settings screen.
     */
    public final void showPermissionSettingsDialog(int messageId) {
        // Kotlin function object handed to the dialog; invoking it opens the settings screen and
        // returns Unit, as Function0 requires a value.
        class PermissionSettingsAction extends Lambda implements Function0 {
            PermissionSettingsAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                Intent settingsIntent = new Intent();
                settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI naming this app makes the settings action open this app's own
                // details page rather than a general list.
                settingsIntent.setData(Uri.fromParts("package", BaseActivity.this.getPackageName(), null));
                BaseActivity.this.startActivity(settingsIntent);

                return Unit.INSTANCE;
            }
        }

        // The dialog uses the permissions title, the caller's message, and settings and cancel
        // buttons, with the settings action attached.
        ActivityDialogsKt.showTwoButtonDialogWithIds(this, R.string.permissions_alert_title, messageId, R.string.settings, R.string.cancel, new PermissionSettingsAction(), 193);
    }
}
