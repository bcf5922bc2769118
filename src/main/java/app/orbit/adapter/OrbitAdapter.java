/*
 * Shows OrbitDomain items in a binding-based list adapter. Every view type is inflated by the
 * shared OrbitProfileInflater, bindings of the orbit-profile type get an OrbitViewHolder, and the
 * click handler given at construction is returned to the base class as its payload.
 */
package app.orbit.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.base.BaseBindingAdapter;

import databinding.ItemOrbitProfileBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.data.models.domain.OrbitDomain;

import androidx.viewbinding.ViewBinding;

public final class OrbitAdapter extends BaseBindingAdapter<OrbitDomain> {
    /**
     * Callback for orbit clicks, keyed by orbit id; it is checked for non-null in the constructor
     * and exposed through getPayload.
     */
    public final OrbitClickListener handler;

    public OrbitAdapter(OrbitClickListener handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    public interface OrbitClickListener {
        void onOrbitClick(String orbitId);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        // viewType is ignored, so every row uses the same orbit profile layout.
        return OrbitProfileInflater.INSTANCE;
    }

    @Override
    public final BaseBindingAdapter.BindingViewHolder<OrbitDomain> createViewHolder(ViewBinding binding) {
        if (binding instanceof ItemOrbitProfileBinding) {
            return new OrbitViewHolder((ItemOrbitProfileBinding) binding);
        }
        // Any other binding type gets the plain base holder instead of an OrbitViewHolder.
        return new BaseBindingAdapter.BindingViewHolder<>(binding);
    }

    @Override
    public final Object getPayload() {
        return handler;
    }
}
