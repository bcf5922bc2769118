/*
 * Binds one person row. It checks the item and payload types, loads the profile picture with a
 * default avatar drawable, and sets the full name and a cleaned-up bio. It also sets a root click
 * listener, then restores the checkbox state and installs a PersonCheckListener so later toggles
 * reach the adapter's handler.
 */
package orbit;

import android.widget.CheckBox;

import images.ImageViewsKt;

import app.binding.ItemPersonBinding;
import app.alnemex.ClickDispatcher;

import com.heapanalytics.android.internal.HeapInternal;

import feed.modules.ModuleContent;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.UserDomain;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import ui.base.BaseBindingAdapter;

import util.ContextUtils;

import util.ViewUtils;

public final class PersonViewHolder extends BaseBindingAdapter.BindingViewHolder {
    public final ItemPersonBinding binding;

    public static final int VIEW_TYPE = 0;

    public PersonViewHolder(ItemPersonBinding binding) {
        super(binding);
        this.binding = binding;

        binding.root.getContext();
    }

    @Override
    public final void bind(Object item, Object personItemHandler) {
        ModuleContent content = (ModuleContent) item;
        Intrinsics.checkNotNullParameter(content, "item");

        // A wrong item type or a payload that is not an AdapterHandler throws
        // IllegalStateException here, so PersonCheckListener's casts cannot fail later.
        if (!(content instanceof ModuleContent.PersonModule)) {
            throw new IllegalStateException("item should be instance of PersonModule");
        }

        if (!(personItemHandler instanceof OrbitAdapter.AdapterHandler)) {
            throw new IllegalStateException("only support GetConnectedItemHandler");
        }

        UserDomain user = ((ModuleContent.PersonModule) content).personItem.userDomain;
        // The medium photo URL is loaded into the image view, with R.drawable.ic_avatar_default
        // passed as the fallback image.
        ImageViewsKt.load(binding.profilePictureImageView, user.getPhotoMediumUrl(), R.drawable.ic_avatar_default);
        HeapInternal.suppress_android_widget_TextView_setText(binding.fullNameTextView, user.getFullName());
        LockerRoomTextView textView = binding.bioTextView;
        String bio;
        Intrinsics.checkNotNullExpressionValue(textView, "bioTextView");
        // A non-null bio is passed through ContextUtils.formatText and then trimmed; a null bio
        // stays null and is handed to setOptionalText as is.
        String s = user.getBio();
        if (s != null) {
            bio = StringUtils.trim(ContextUtils.formatText(s)).toString();
        } else {
            bio = null;
        }
        ViewUtils.setOptionalText(textView, bio);
        binding.root.setOnClickListener(new ClickDispatcher(binding, 11));

        CheckBox checkBox = binding.selectRecommendationCheckBoxButton;
        // Clearing the listener first keeps setChecked from firing the previous item's listener
        // when a recycled row is rebound.
        HeapInternal.instrument_android_widget_CompoundButton_setOnCheckedChangeListener(checkBox, null);
        HeapInternal.instrument_android_widget_CompoundButton_setChecked(checkBox, content.isEnabled);
        // A fresh listener is bound to this item and holder, so the handler only sees toggles made
        // after binding.
        HeapInternal.instrument_android_widget_CompoundButton_setOnCheckedChangeListener(checkBox, new PersonCheckListener(personItemHandler, content, this));
    }
}
