/*
 * Routes a checked-state change from a CompoundButton to one of two screens, chosen by kind. 0
 * stores the conduct acceptance for ConductActivity and pushes a progress command. Any other value
 * sends a text-chat toggle to CreateRoomFragment's view model. target must be the type that kind
 * selects, or the cast throws ClassCastException.
 */
package app.conduct;

import android.widget.CompoundButton;

import ui.base.DiscoViewModel;

import com.heapanalytics.android.internal.HeapInternal;

import app.coroutines.createroom.TextChatEnabledUpdate;

import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity;
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductViewModel;
import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;

import java.util.Objects;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the ConductActivity path; every other value selects the CreateRoomFragment path.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0:
                ConductActivity conductActivity = (ConductActivity) target;
                int i = ConductActivity.DEFAULT_FLAG;
                // In both branches the change is passed to HeapInternal before any state is
                // touched.
                HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(compoundButton, z);
                Intrinsics.checkNotNullParameter(conductActivity, "this$0");
                ConductViewModel viewModel = conductActivity.getViewModel();
                viewModel.getSessionRepository().setHasAcceptedConduct(z);
                // SetProgress is built from the value read back from the session repository rather
                // than from z, so the command reflects what was stored.
                viewModel.commands.setValue(new ConductViewModel.ViewCommand.SetProgress(viewModel.getSessionRepository().getHasAcceptedConduct()));
                return;
            default:
                CreateRoomFragment createRoomFragment = (CreateRoomFragment) target;
                KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
                HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(compoundButton, z);
                Intrinsics.checkNotNullParameter(createRoomFragment, "this$0");
                DiscoViewModel discoViewModel = createRoomFragment.getViewModel();
                Objects.requireNonNull(discoViewModel);
                // The new checked state goes unchanged into TextChatEnabledUpdate, which is handed
                // to updateInternalData.
                createRoomFragment.getViewModel().updateInternalData(new TextChatEnabledUpdate(z));
                return;
        }
    }

    public CheckedChangeHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
