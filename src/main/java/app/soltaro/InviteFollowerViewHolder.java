/*
 * Binds one invite-follower row. It fills in the username, the checkbox state, the profile image
 * with a default avatar, and a bold full name with a verified badge at its end when the user is
 * verified. It then sets click listeners on the checkbox and on the whole row, and each listener
 * carries the handler, the item and this holder.
 */
package app.soltaro;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.appcompat.widget.AppCompatTextView;

import com.heapanalytics.android.internal.HeapInternal;

import app.binding.ItemInviteFollowerBinding;

import app.notifications2.ActionClickListener;
import app.notifications2.NotificationClickListener;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.UserDomain;

import ui.base.BindingRecyclerAdapter;

public final class InviteFollowerViewHolder extends BindingRecyclerAdapter.ViewHolder<InviteFollowerViewItem> {

    public static final int viewType;
    public final ItemInviteFollowerBinding binding;

    static {
        viewType = 0;
    }

    public InviteFollowerViewHolder(ItemInviteFollowerBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(InviteFollowerViewItem item, Object handler) {
        final InviteFollowerViewItem viewItem = (InviteFollowerViewItem) item;
        // The handler must implement FollowerClickListener; with any other handler this throws
        // before anything is bound.
        if (!(handler instanceof FollowerClickListener)) {
            throw new IllegalStateException("only support ISoltaRoHandler");
        }

        final UserDomain domain = viewItem.userDomain;
        HeapInternal.suppress_android_widget_TextView_setText(binding.username, domain.getUsername());
        HeapInternal.instrument_android_widget_CompoundButton_setChecked(binding.checkBox, viewItem.isSelected);
        // the last argument is the default-argument mask of the image loader
        images.ImageViewsKt.load(binding.inviteFollowerProfileImage, domain.getPhotoMediumUrl(), R.drawable.ic_avatar_default);

        final AppCompatTextView v = binding.fullName;
        // The bold span runs from the builder's start to its length after the append, so both the
        // full name and its trailing space are bold.
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        final StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        final int start1 = builder.length();
        builder.append(domain.getFullName() + " ");
        builder.setSpan(boldStyle, start1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        HeapInternal.suppress_android_widget_TextView_setText(v, builder);
        // Passing 0 for a side means no drawable, so the end badge is cleared when verified is
        // false or null. This matters because recycled views would otherwise keep the previous
        // row's badge.
        v.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                Boolean.TRUE.equals(domain.getVerified()) ? R.drawable.ic_verified : 0, 0);

        binding.checkBox.setOnClickListener(new NotificationClickListener(handler, viewItem, this, 2));
        binding.root.setOnClickListener(new ActionClickListener(handler, viewItem, this, 1));
    }

}
