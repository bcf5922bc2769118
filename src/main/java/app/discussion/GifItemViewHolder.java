/*
 * Fills a gif row from a GifItem. It loads the sender's avatar, sets a bold name, a duration label
 * and optional message text, then loads the gif with Glide into the image view. The Glide request
 * uses a placeholder, an error drawable and rounded corners. Each bind creates new click listeners
 * on the avatar and name and a long-click listener on the whole row, each carrying the current
 * item and handler. A recycled view therefore never reports the previous row's item. bind casts
 * its item to GifItem; DiscussionAdapter's view-type mapping keeps that cast valid.
 */
package app.discussion;

import app.network.Backend;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import images.ImageViewsKt;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ImageItemBinding;
import app.follow.MultiClickListener;
import app.ui.list.ActionClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.R;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import ui.base.BaseListAdapter;

public final class GifItemViewHolder extends BaseListAdapter.ItemViewHolder<DiscussionItem> {
    public static final int STABILITY = 0;

    public final ImageItemBinding binding;
    public final Context context;

    public GifItemViewHolder(ImageItemBinding imageItemBinding) {
        super(imageItemBinding);
        this.binding = imageItemBinding;

        ConstraintLayout root = imageItemBinding.root;
        // Taken once from the root view and reused for resources and as the Glide context.
        this.context = root.getContext();
    }

    @Override
    public final void bind(DiscussionItem item, Object handlerAny) {
        // Throws ClassCastException if a TextItem reaches this holder.
        DiscussionItem.GifItem gifItem = (DiscussionItem.GifItem) item;
        Intrinsics.checkNotNullParameter(gifItem, "item");

        // Checked before any view is touched, so a wrong payload leaves the row unbound rather
        // than half-filled.
        if (!(handlerAny instanceof DiscussionAdapter.DiscussionItemHandler)) {
            throw new IllegalStateException("only support DiscussionItemHandler");
        }

        DiscussionViewItemInfo info = gifItem.itemInfo;
        ImageItemBinding binding = this.binding;

        // The path is appended to Backend.url's result. For userId "u1" it ends in
        // "/u1/images/small/profile.jpg".
        ImageViewsKt.load(binding.profilePicture, Backend.url("https://media.example/users/") + info.userId + "/images/small/profile.jpg",
                R.drawable.ic_avatar_default);
        binding.profilePicture.setOnClickListener(new MultiClickListener(handlerAny, gifItem, 6));

        SpannableStringBuilder name = new SpannableStringBuilder();
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        // The builder is empty, so spanStart is 0 and the bold span covers exactly the name. For
        // "Ann" the span is 0 to 3.
        int spanStart = name.length();
        name.append(info.fullName);
        int spanEnd = name.length();
        name.setSpan(style, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        HeapInternal.suppress_android_widget_TextView_setText(binding.fullNameText, name);
        binding.fullNameText.setOnClickListener(new ActionClickListener(handlerAny, gifItem, 3));

        // The relative-time label is passed as the format argument of the duration string
        // resource.
        String ago = this.context.getResources().getString(R.string.chat_message_duration_format, info.timeAgoString);
        HeapInternal.suppress_android_widget_TextView_setText(binding.durationText, ago);

        // Both visibility states are set on every bind. A recycled holder may have hidden the view
        // for an earlier empty message. GONE also removes the view's space.
        boolean hasText = info.text.length() > 0;
        View messageTextView = binding.messageText;
        Intrinsics.checkNotNullExpressionValue(messageTextView, "messageTextView");
        messageTextView.setVisibility(hasText ? View.VISIBLE : View.GONE);
        HeapInternal.suppress_android_widget_TextView_setText(binding.messageText, info.text);

        // Listens on the whole row root. The text row instead listens only on its message text.
        this.binding.root.setOnLongClickListener(new ItemLongClickListener(handlerAny, gifItem));

        String url = gifItem.gif.getUrl();
        // The error drawable is shown if the url fails to load.
        RequestBuilder<Drawable> errorRequest = Glide.with(this.context)
                .asDrawable()
                .load(url)
                .error(R.drawable.ic_broken_image);

        int placeholderRes = R.drawable.bg_image_placeholder_blank_rounded_corner_xs;

        // The dimension resource is read in pixels, so RoundedCorners receives a device-specific
        // radius.
        int cornerRadiusPx = this.context.getResources().getDimensionPixelSize(R.dimen.rounded_corner_radius_xs);
        errorRequest
                .placeholder(placeholderRes)
                .transform(new RoundedCorners(cornerRadiusPx))
                .into(binding.container);
    }
}
