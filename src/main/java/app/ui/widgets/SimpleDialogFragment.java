/*
 * A configurable dialog with a title, a message, an optional image and two buttons. The
 * constructor stores the texts, listener, cancel flag and image id, and setupViews copies them
 * onto the binding built by SimpleDialogInflater. onStart applies cancelability and a cancel
 * listener once the dialog exists, and onDestroy detaches the dismiss listener. Empty texts hide
 * their views, and a null image id hides the image.
 */
package app.ui.widgets;

import android.app.Dialog;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.heapanalytics.android.internal.HeapInternal;

import app.alnemex.ClickDispatcher;
import app.alnemex.ClickHandler;
import app.alnemex.ClickHandler2;

import app.binding.DialogSimpleBinding;

import kotlin.jvm.functions.Function1;

import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

import ui.base.BaseBindingDialogFragment;

public final class SimpleDialogFragment extends BaseBindingDialogFragment<DialogSimpleBinding> {
    public boolean cancelable;
    /**
     * Drawable resource id for the image. Null hides the image view.
     */
    public Integer imageResId;
    public SimpleDialogListener listener;
    public String message;
    public String primaryText;
    /**
     * Used instead of message whenever it is non-null, so link spans and styling are kept.
     */
    public Spanned spannedMessage;
    public String title;
    public String secondaryText;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Shared singleton, returned by getBindingInflater.
     */
    public final SimpleDialogInflater inflater = SimpleDialogInflater.INSTANCE;

    public interface SimpleDialogListener {
        void onCancel();

        void onImageClick();

        void onPrimaryClick();

        void onActionClick();
    }

    public SimpleDialogFragment(String str, String str2, String str3, String str4, SimpleDialogListener simpleDialogListener, Spanned spanned, boolean z, Integer num) {
        this.title = str;
        this.message = str2;
        this.primaryText = str3;
        this.secondaryText = str4;
        this.listener = simpleDialogListener;
        this.spannedMessage = spanned;
        this.cancelable = z;
        this.imageResId = num;
    }

    @Override
    public Function1<LayoutInflater, DialogSimpleBinding> getBindingInflater() {
        return this.inflater;
    }

    @Override
    public void onDestroy() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, so both settings are guarded. They are reapplied every time the
        // fragment starts.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(this.cancelable);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setOnCancelListener(new DialogCancelListener(this, 1));
        }
    }

    @Override
    public void setupViews() {
        DialogSimpleBinding binding = getBinding();
        HeapInternal.suppress_android_widget_TextView_setText(binding.titleTextView, this.title);
        LockerRoomTextView lockerRoomTextView = binding.titleTextView;
        boolean z = true;
        // title must not be null. An empty title hides the view (GONE).
        lockerRoomTextView.setVisibility(this.title.length() > 0 ? 0 : 8);
        LockerRoomTextView lockerRoomTextView2 = binding.messageTextView;
        CharSequence spanned = this.spannedMessage;
        if (spanned == null) {
            spanned = this.message;
        }
        HeapInternal.suppress_android_widget_TextView_setText(lockerRoomTextView2, spanned);
        LockerRoomTextView lockerRoomTextView3 = binding.messageTextView;
        Spanned spanned2 = this.spannedMessage;
        // The view is visible when either the spanned or the plain message is non-empty. message
        // is read only when the spanned one is null or empty, and in that case it must not be
        // null.
        lockerRoomTextView3.setVisibility(!(spanned2 == null || spanned2.length() == 0) || this.message.length() > 0 ? 0 : 8);
        // Needed so that ClickableSpan links in a spanned message respond to taps.
        binding.messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.messageTextView.setOnClickListener(new ClickHandler2(this, 4));
        binding.primaryActionButton.setText(this.primaryText);
        binding.primaryActionButton.setOnClickListener(new ClickDispatcher(this, 6));
        binding.secondaryActionButton.setText(this.secondaryText);
        LockerRoomDefaultButton lockerRoomDefaultButton = binding.secondaryActionButton;
        // secondaryText must not be null. Passing an empty string hides the secondary button,
        // which gives a one-button dialog.
        if (this.secondaryText.length() <= 0) {
            z = false;
        }
        lockerRoomDefaultButton.setVisibility(z ? 0 : 8);
        binding.secondaryActionButton.setOnClickListener(new ClickHandler(this, 5));
        ImageView imageView = binding.primaryImageView;
        imageView.setVisibility(this.imageResId != null ? 0 : 8);
        Integer num = this.imageResId;
        if (num != null) {
            int intValue = num.intValue();
            binding.primaryImageView.setImageResource(intValue);
        }
    }
}
