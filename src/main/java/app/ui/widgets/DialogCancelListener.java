/*
 * Cancel listener shared by two dialog fragments. Kind 0 treats target as an
 * EditTextDialogFragment and forwards the cancel to its listener's onCancelled. Any other kind
 * treats target as a SimpleDialogFragment and calls its listener's onActionClick. Either way,
 * nothing happens when the fragment has no listener.
 */
package app.ui.widgets;

import android.content.DialogInterface;

import ui.base.BaseBindingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BaseBindingDialogFragment target;
    // Selects which dialog type the target is.
    public final int kind;

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch(kind) {
            case 0 : {
                // Throws ClassCastException if kind is 0 but target is a different dialog type.
                EditTextDialogFragment fragment = (EditTextDialogFragment)target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditTextDialogFragment.EditTextListener listener = fragment.listener;
                if (listener != null) {
                    listener.onCancelled();
                }
                return;
            }
            default: {
                // Any non-zero kind must come with a SimpleDialogFragment target.
                SimpleDialogFragment fragment = (SimpleDialogFragment)target;
                int defaultIndex = SimpleDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SimpleDialogFragment.SimpleDialogListener listener = fragment.listener;
                if (listener != null) {
                    listener.onActionClick();
                }
                return;
            }
        }
    }

    public DialogCancelListener(BaseBindingDialogFragment target, int kind) {
        this.kind = kind;

        this.target = target;
    }
}
