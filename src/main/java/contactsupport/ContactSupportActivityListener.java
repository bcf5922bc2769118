/*
 * Performs one-time injection for the contact support screen. The base activity registers this
 * listener in its constructor, and while the injected flag is unset the callback sets it, fetches
 * the component from b() and calls injectActivity on it.
 */
package contactsupport;

import android.content.Context;

import io.lordarel.disco.ui.features.profile.profilesettings.contactsupport.ContactSupportActivity;

/**
 * Injects the activity once its context becomes available.
 */
public final class ContactSupportActivityListener implements d.b_2 {
    public final ContactSupportBaseActivity activity;

    @Override
    public void a(Context context) {
        ContactSupportBaseActivity activity = this.activity;
        if (!activity.injected) {
            // Setting the flag before injecting makes repeat callbacks no-ops, so injection
            // happens at most once.
            activity.injected = true;
            ContactSupportEntryPoint entryPoint = (ContactSupportEntryPoint) activity.b();
            // The injected activity must be the concrete ContactSupportActivity
            ContactSupportActivity contactSupportActivity = (ContactSupportActivity) activity;
            entryPoint.injectActivity();
        }
    }

    public ContactSupportActivityListener(ContactSupportBaseActivity activity) {
        this.activity = activity;
    }
}
