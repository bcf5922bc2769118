/*
 * Adapter for a list of feature-flag rows. Every view type is inflated by
 * DeveloperSettingsBindingInflater, and the resulting DeveloperSettingsItemBinding is wrapped in a
 * DeveloperSettingsViewHolder. The handler is exposed as the payload, which that holder's bind
 * requires to be a DeveloperSettingsItemHandler.
 */
package developer.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.DeveloperSettingsItemBinding;

import kotlin.jvm.functions.Function3;

import io.lordarel.disco.constants.FeatureFlag;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingAdapter;

public final class DeveloperSettingsAdapter extends BaseBindingAdapter<DeveloperSettingsViewItem> {
    public final DeveloperSettingsItemHandler handler;

    public DeveloperSettingsAdapter(DeveloperSettingsItemHandler handler) {
        super();
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    @Override
    public final BaseBindingAdapter.BindingViewHolder<DeveloperSettingsViewItem> createViewHolder(ViewBinding binding) {
        if (binding instanceof DeveloperSettingsItemBinding) {
            return new DeveloperSettingsViewHolder((DeveloperSettingsItemBinding) binding);
        } else {
            // Any binding of another type gets a plain holder that has no row-specific binding
            // logic.
            return new BaseBindingAdapter.BindingViewHolder<>(binding);
        }
    }

    @Override
    public final Object getPayload() {
        return handler;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        // The viewType is ignored, so every row uses the same item layout.
        return DeveloperSettingsBindingInflater.INSTANCE;
    }

    public interface DeveloperSettingsItemHandler {
        /**
         * Receives the row's flag and the checkbox's new checked state.
         */
        void onFlagToggled(FeatureFlag featureFlag, boolean enabled);
    }
}
