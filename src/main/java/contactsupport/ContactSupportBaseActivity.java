/*
 * Base for the contact support activity. It registers the injecting listener at construction,
 * creates its ActivityComponentManager on first use of b(), and returns that manager's generated
 * component to the listener.
 */
package contactsupport;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ContactSupportBaseActivity extends BaseActivity implements uf.b_2 {

    /**
     * The field is volatile so a manager published under the lock is seen by threads that read it
     * without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object component = new Object();
    public boolean injected = false;

    public ContactSupportBaseActivity() {
        super();
        addOnContextAvailableListener(new ContactSupportActivityListener(this));
    }

    @Override
    public final Object b() {
        // The null check is repeated inside the lock so that two threads arriving together still
        // create only one manager.
        if (componentManager == null) {
            synchronized (component) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rf.a_2.a(this,
                super.getDefaultViewModelProviderFactory());
    }
}
