/*
 * Binds one flag row by showing the flag's remote name as the title and the checkbox's state from
 * the item. It installs a ToggleListener that reports user changes to the adapter's handler.
 */
package developer.settings;

import com.heapanalytics.android.internal.HeapInternal;

import app.binding.DeveloperSettingsItemBinding;

import app.alnemex.ClickHandler2;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingAdapter;

public final class DeveloperSettingsViewHolder extends BaseBindingAdapter.BindingViewHolder<DeveloperSettingsViewItem> {
    public static final int DEFAULT_TYPE;
    public final DeveloperSettingsItemBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public DeveloperSettingsViewHolder(DeveloperSettingsItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(DeveloperSettingsViewItem item, Object handler) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The payload must be the adapter's handler; anything else is a programming error and
        // throws.
        if (!(handler instanceof DeveloperSettingsAdapter.DeveloperSettingsItemHandler)) {
            throw new IllegalStateException("only support DeveloperSettingsItemHandler".toString());
        }
        DeveloperSettingsItemBinding binding = this.binding;

        HeapInternal.suppress_android_widget_TextView_setText(binding.titleTextView, item.featureFlag.getRemoteFlag());
        binding.toggleContainer.setOnClickListener(new ClickHandler2(binding, 16));
        // The old listener is detached first. Otherwise setting the recycled checkbox's state from
        // this item would fire the previous row's listener and report a toggle nobody made.
        binding.toggleOnOff.setOnCheckedChangeListener(null);
        HeapInternal.instrument_android_widget_CompoundButton_setChecked(binding.toggleOnOff, item.enabled);
        // A new listener is attached only after the state is set, so only later user changes reach
        // onFlagToggled.
        HeapInternal.instrument_android_widget_CompoundButton_setOnCheckedChangeListener(binding.toggleOnOff, new ToggleListener(handler, item));
    }
}
