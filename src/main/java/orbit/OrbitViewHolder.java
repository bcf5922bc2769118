/*
 * Binds one orbit row. It checks the item and payload types, fills the title and subtitle from the
 * recommended orbit, and sets a root click listener. It then restores the checkbox state and
 * installs an OrbitCheckListener that reports later toggles to the adapter's handler.
 */
package orbit;

import android.widget.CheckBox;

import app.binding.ItemOrbitBinding;
import app.alnemex.ClickDispatcher2;

import com.heapanalytics.android.internal.HeapInternal;

import feed.modules.ModuleContent;

import io.lordarel.disco.data.models.domain.RecommendedOrbitDomain;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingAdapter;

public final class OrbitViewHolder extends BaseBindingAdapter.BindingViewHolder {
    public final ItemOrbitBinding binding;

    public static final int VIEW_TYPE = 0;

    public OrbitViewHolder(ItemOrbitBinding binding) {
        super(binding);
        this.binding = binding;

        binding.root.getContext();
    }

    @Override
    public final void bind(Object item, Object orbitItemHandler) {
        ModuleContent content = (ModuleContent) item;
        Intrinsics.checkNotNullParameter(content, "item");

        // Both checks throw IllegalStateException, so a wrong item or payload fails at bind time
        // instead of at the first checkbox toggle.
        if (!(content instanceof ModuleContent.OrbitModule)) {
            throw new IllegalStateException("item should be instance of OrbitModule");
        }

        if (!(orbitItemHandler instanceof OrbitAdapter.AdapterHandler)) {
            throw new IllegalStateException("only support GetConnectedItemHandler");
        }

        // The title and subtitle come from the recommended orbit's name and description.
        RecommendedOrbitDomain recommendedOrbitDomain = ((ModuleContent.OrbitModule) content).orbitItem.recommendedOrbit;
        HeapInternal.suppress_android_widget_TextView_setText(binding.titleTextView, recommendedOrbitDomain.getName());
        HeapInternal.suppress_android_widget_TextView_setText(binding.subtitleTextView, recommendedOrbitDomain.getDescription());
        binding.root.setOnClickListener(new ClickDispatcher2(binding, 8));

        CheckBox checkBox = binding.selectRecommendationCheckBoxButton;
        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not report a toggle for whichever item the row showed before.
        HeapInternal.instrument_android_widget_CompoundButton_setOnCheckedChangeListener(checkBox, null);
        HeapInternal.instrument_android_widget_CompoundButton_setChecked(checkBox, content.isEnabled);
        // A new listener is added after the state is set, so only user toggles reach the handler.
        HeapInternal.instrument_android_widget_CompoundButton_setOnCheckedChangeListener(checkBox, new OrbitCheckListener(orbitItemHandler, content, this));
    }
}
