/*
 * Recycler adapter for a list of orbits, built on the shared binding adapter. It supplies the diff
 * rules and one row inflater for all view types. It wraps orbit row bindings in the orbit binder
 * and exposes the selection listener through getPayload.
 */
package app.orbit2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import app.binding.OrbitItemBinding;
import app.orbit.fragment.OrbitSelectListener;

import kotlin.jvm.functions.Function3;

import io.lordarel.disco.data.models.domain.OrbitDomain;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BindingRecyclerAdapter;

public final class OrbitAdapter extends BindingRecyclerAdapter<OrbitDomain> {
  public final OrbitSelectListener handler;

  public OrbitAdapter(OrbitSelectListener handler) {
    // The shared diff singleton goes to the superclass first, then the handler is checked for null
    // and stored.
    super(OrbitDiffCallback.INSTANCE);
    Intrinsics.checkNotNullParameter(handler, "handler");
    this.handler = handler;
  }

  /**
   * Items match by id and contents match by full equality. An orbit whose id is unchanged but
   * whose other fields differ is therefore treated as changed in place, not as removed and
   * re-added.
   */
  public static final class OrbitDiffCallback extends DiffUtil.ItemCallback<OrbitDomain> {
    public static final OrbitDiffCallback INSTANCE = new OrbitDiffCallback();

    @Override
    public final boolean areContentsTheSame(OrbitDomain oldItem, OrbitDomain newItem) {
      OrbitDomain p1 = oldItem;
      OrbitDomain p2 = newItem;
      Intrinsics.checkNotNullParameter(p1, "oldItem");
      Intrinsics.checkNotNullParameter(p2, "newItem");
      return Intrinsics.areEqual(p1, p2);
    }

    @Override
    public final boolean areItemsTheSame(OrbitDomain oldItem, OrbitDomain newItem) {
      OrbitDomain p1 = oldItem;
      OrbitDomain p2 = newItem;
      Intrinsics.checkNotNullParameter(p1, "oldItem");
      Intrinsics.checkNotNullParameter(p2, "newItem");
      return Intrinsics.areEqual(p1.getId(), p2.getId());
    }
  }

  @Override
  public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
    // Every view type gets the same orbit row inflater; the viewType argument is ignored.
    return (Function3) OrbitItemInflater.INSTANCE;
  }

  @Override
  public final Object getPayload() {
    return handler;
  }

  @Override
  public final ViewHolder<OrbitDomain> createViewHolder(ViewBinding binding) {
    // Orbit row bindings get the orbit binder. Any other binding falls back to a plain ViewHolder,
    // which binds no orbit data.
    if (binding instanceof OrbitItemBinding) {
      return new OrbitItemBinder((OrbitItemBinding) binding);
    }
    return new ViewHolder<>(binding);
  }
}
