/*
 * Shows a dialog with a title, message, text input and two buttons, filled from constructor
 * values. setupViews copies the texts into the binding and hides the title, hint label and
 * secondary button when their text is empty. It also sets the primary button to
 * ClickActionListener kind 0 and clears the error on each edit through ErrorClearingWatcher.
 * onStart applies cancelable and sends cancels to the listener through DialogCancelListener kind
 * 0. onResume focuses the input, and onDestroy removes the dialog's dismiss listener.
 */
package app.ui.widgets;

import android.app.Dialog;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.components.LockerRoomTextView;

import app.binding.FragmentDialogWithEditTextBinding;
import app.flow.EditTextExtensions;
import app.alnemex.ClickDispatcher;
import ui.base.BaseBindingDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Dialog fragment with a title, a message, a text input with hint label and error text, and
 * primary and secondary action buttons.
 */
public final class EditTextDialogFragment extends BaseBindingDialogFragment<FragmentDialogWithEditTextBinding> {
    /**
     * May be null. Then the primary button only dismisses the dialog and cancelling does nothing.
     */
    public EditTextDialogFragment.EditTextListener listener;
    /**
     * When set, it is shown instead of message.
     */
    public Spanned spannedMessage;
    public boolean cancelable;
    public String title;
    public String message;
    public String primaryActionText;
    public String secondaryActionText;
    public String hint;
    /**
     * Shown only after a failed primary-button check. When empty, the error view never becomes
     * visible.
     */
    public String errorText;

    @Override
    public void setupViews() {
        final FragmentDialogWithEditTextBinding binding = this.getBinding();
        LockerRoomTextView textView = binding.titleTextView;
        HeapInternal.suppress_android_widget_TextView_setText(textView, (CharSequence)this.title);
        View targetView = (View)binding.titleTextView;
        Intrinsics.checkNotNullExpressionValue(targetView, "titleTextView");
        int visibility = 0;
        // title must be non-null because length() is called on it. An empty title hides the view
        // (8 is GONE).
        if (!(this.title.length() > 0)) {
            visibility = 8;
        }

        targetView.setVisibility(visibility);
        textView = binding.messageTextView;
        CharSequence messageText = this.spannedMessage;
        // Falls back to the plain message when no spanned text was given.
        if (messageText == null) {
            messageText = (CharSequence)this.message;
        }

        HeapInternal.suppress_android_widget_TextView_setText(textView, messageText);
        // LinkMovementMethod lets links inside the spanned message respond to taps.
        binding.messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.messageTextView.setOnClickListener(null);
        LockerRoomTextView hintLabel = binding.editTextHintLabel;
        HeapInternal.suppress_android_widget_TextView_setText(hintLabel, this.hint);
        targetView = (View)binding.editTextHintLabel;
        Intrinsics.checkNotNullExpressionValue(targetView, "editTextHintLabel");
        visibility = 0;
        // hint must be non-null. An empty hint hides the label.
        if (!(this.hint.length() > 0)) {
            visibility = 8;
        }

        targetView.setVisibility(visibility);
        targetView = (View)binding.errorTextView;
        Intrinsics.checkNotNullExpressionValue(targetView, "errorTextView");
        // The error starts hidden, but its text is set now so it is ready when a failed confirm
        // shows it.
        targetView.setVisibility(8);
        HeapInternal.suppress_android_widget_TextView_setText(binding.errorTextView, this.errorText);
        EditText editText = binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "editText");
        // Any edit hides the error again.
        EditTextExtensions.onTextChanged(editText, new ErrorClearingWatcher(binding));
        binding.primaryActionButton.setText(this.primaryActionText);
        binding.primaryActionButton.setOnClickListener(new ClickActionListener(this, binding, 0));
        binding.secondaryActionButton.setText(this.secondaryActionText);
        View secondaryActionButton = (View)binding.secondaryActionButton;
        Intrinsics.checkNotNullExpressionValue(secondaryActionButton, "secondaryActionButton");
        // secondaryActionText must be non-null. When it is empty, the secondary button is GONE.
        boolean hasSecondaryAction = this.secondaryActionText.length() > 0;
        byte secondaryVisibility = 0;
        if (!(hasSecondaryAction)) {
            secondaryVisibility = 8;
        }

        secondaryActionButton.setVisibility(secondaryVisibility);
        binding.secondaryActionButton.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public void onDestroy() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Clearing the listener means the dialog no longer calls back into this fragment once
            // the fragment is destroyed.
            dialog.setOnDismissListener(null);
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentDialogWithEditTextBinding binding = (FragmentDialogWithEditTextBinding) this.getBinding();
        // Focus is requested on every resume, not only the first.
        binding.editText.requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // cancelable is applied each time the fragment starts, and only when a dialog exists.
            dialog.setCancelable(this.cancelable);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            // Kind 0 makes a cancel call listener.onCancelled.
            dialog.setOnCancelListener(new DialogCancelListener(this, 0));
        }

    }

    @Override
    public Function1<LayoutInflater, FragmentDialogWithEditTextBinding> getBindingInflater() {
        return bindingInflater;
    }

    public EditTextDialogFragment(String title, String message, String primaryActionText, String secondaryActionText, String hint, String errorText, EditTextDialogFragment.EditTextListener listener, Spanned spannedMessage, boolean cancelable) {
        this.title = title;
        this.message = message;
        this.primaryActionText = primaryActionText;
        this.secondaryActionText = secondaryActionText;
        this.hint = hint;
        this.errorText = errorText;
        this.listener = listener;
        this.spannedMessage = spannedMessage;
        this.cancelable = cancelable;
        // Every dialog uses the same stateless inflater instance.
        this.bindingInflater = BindingInflater.INSTANCE;
    }

    public final BindingInflater bindingInflater;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Callbacks from the dialog: isValidInput gates each primary click, and onConfirmed receives
     * the dialog and the current text when the input passes.
     */
    public interface EditTextListener {
        void onInitialized();

        void onInvalidInput();

        void onCancelled();

        void onSecondaryAction();

        /**
         * Called with the current text on every primary-button click.
         */
        boolean isValidInput(String input);

        void onConfirmed(Dialog dialog, String input);
    }
}
