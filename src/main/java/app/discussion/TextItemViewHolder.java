/*
 * Fills a text row from a TextItem. It loads the sender's avatar, sets a bold name and the
 * duration label, and shows the message text only when it is non-empty. Each bind creates new
 * listeners on the avatar and name and a long-click listener on the message text, each carrying
 * the current item and handler. Rebinding a recycled view therefore replaces the old row's item.
 * bind casts its item to TextItem; DiscussionAdapter's view-type mapping keeps that cast valid.
 */
package app.discussion;

import app.network.Backend;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import images.ImageViewsKt;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ProfileMessageBinding;
import app.ui.list.LongClickListener;
import app.ui.list.MultiActionClickListener;
import app.ui.widgets.DispatchingClickListener;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.R;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseListAdapter;

public final class TextItemViewHolder extends BaseListAdapter.ItemViewHolder<DiscussionItem> {
    public static final int STABILITY = 0;

    public final ProfileMessageBinding binding;
    public final Context context;

    public TextItemViewHolder(ProfileMessageBinding profileMessageBinding) {
        super(profileMessageBinding);
        this.binding = profileMessageBinding;

        ConstraintLayout root = profileMessageBinding.root;
        this.context = root.getContext();
    }

    @Override
    public final void bind(DiscussionItem item, Object handlerAny) {
        // Throws ClassCastException if a GifItem reaches this holder.
        DiscussionItem.TextItem textItem = (DiscussionItem.TextItem) item;
        Intrinsics.checkNotNullParameter(textItem, "item");

        // Checked before any view changes, so an unsupported payload never leaves a half-bound
        // row.
        if (!(handlerAny instanceof DiscussionAdapter.DiscussionItemHandler)) {
            throw new IllegalStateException("only support DiscussionItemHandler");
        }

        ProfileMessageBinding binding = this.binding;
        DiscussionViewItemInfo info = textItem.itemInfo;
        // Same URL scheme as the gif row: the Backend.url result, then userId, then the small
        // profile image path.
        ImageViewsKt.load(binding.profilePicture, Backend.url("https://media.example/users/") + info.userId + "/images/small/profile.jpg",
                R.drawable.ic_avatar_default);
        binding.profilePicture.setOnClickListener(new DispatchingClickListener(handlerAny, textItem, 7));

        SpannableStringBuilder name = new SpannableStringBuilder();
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        // The builder starts empty, so the bold span runs from 0 to the name's length.
        int spanStart = name.length();
        name.append(info.fullName);
        int spanEnd = name.length();

        name.setSpan(style, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        HeapInternal.suppress_android_widget_TextView_setText(binding.fullNameText, name);
        binding.fullNameText.setOnClickListener(new MultiActionClickListener(handlerAny, textItem, 7));

        String ago = this.context.getResources().getString(R.string.chat_message_duration_format, info.timeAgoString);
        HeapInternal.suppress_android_widget_TextView_setText(binding.durationText, ago);

        // Both visibility states are set on every bind, because a recycled view may still be
        // hidden from an earlier empty message.
        boolean hasText = info.text.length() > 0;
        View messageTextView = binding.messageText;
        Intrinsics.checkNotNullExpressionValue(messageTextView, "messageTextView");
        messageTextView.setVisibility(hasText ? View.VISIBLE : View.GONE);
        HeapInternal.suppress_android_widget_TextView_setText(binding.messageText, info.text);

        // The long press is registered only on the message text. When the text is empty that view
        // is GONE, so the row offers no long-click target.
        this.binding.messageText.setOnLongClickListener(new LongClickListener(handlerAny, textItem, 1));
    }
}
