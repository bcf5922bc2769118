/*
 * Lists OrbitDomain rows through BaseListAdapter: rows inflate from OrbitItemBinding, view holders
 * are chosen by binding type, and list updates are diffed by orbit id and then by full equality.
 * The OrbitSelectListener given to the constructor is exposed as the adapter's payload.
 */
package ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.OrbitItemBinding;
import app.orbit.fragment.OrbitSelectListener;

import io.lordarel.disco.data.models.domain.OrbitDomain;

import ui.base.BaseListAdapter;

public final class OrbitListAdapter extends BaseListAdapter<OrbitDomain> {
    public final OrbitSelectListener handler;

    public OrbitListAdapter(OrbitSelectListener handler) {
        super(OrbitDiffCallback.INSTANCE);
        this.handler = handler;
    }

    @Override
    public BaseListAdapter.ItemViewHolder<OrbitDomain> createViewHolder(final ViewBinding binding) {
        // Any other binding gets the plain base ItemViewHolder rather than an OrbitViewHolder.
        return (binding instanceof OrbitItemBinding) ? new OrbitViewHolder((OrbitItemBinding) binding) : new BaseListAdapter.ItemViewHolder<>(binding);
    }

    @Override
    public Object getPayload() {
        return handler;
    }

    /**
     * viewType is ignored; every row uses the same shared inflater instance.
     */
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        return OrbitItemBindingInflater.INSTANCE;
    }

    /**
     * A stateless singleton, shared by every adapter instance.
     */
    public static final class OrbitDiffCallback extends DiffUtil.ItemCallback {
        public static final OrbitDiffCallback INSTANCE = new OrbitDiffCallback();

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            OrbitDomain oldOrbit = (OrbitDomain) oldItem;
            OrbitDomain newOrbit = (OrbitDomain) newItem;
            return Objects.equals(oldOrbit, newOrbit);
        }

        /**
         * Identity is the id alone, so an orbit whose other fields change counts as the same row,
         * and areContentsTheSame then uses equals to decide whether DiffUtil reports it as
         * changed.
         */
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            OrbitDomain oldOrbit = (OrbitDomain) oldItem;
            OrbitDomain newOrbit = (OrbitDomain) newItem;
            return Objects.equals(oldOrbit.getId(), newOrbit.getId());
        }
    }

    /**
     * Function reference wrapping OrbitItemBinding.inflate so it can be passed on as a
     * three-argument Kotlin function.
     */
    private static final class OrbitItemBindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final OrbitItemBindingInflater INSTANCE = new OrbitItemBindingInflater();

        @Override
        public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
            LayoutInflater inflater = (LayoutInflater) inflaterArg;
            ViewGroup parent = (ViewGroup) parentArg;
            // Unboxing the Boolean throws NullPointerException if the attach argument is null.
            boolean attachToParent = (Boolean) attachArg;
            return OrbitItemBinding.inflate(inflater, parent, attachToParent);
        }

        OrbitItemBindingInflater() {
            super(3, OrbitItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemMyOrbitBinding;", 0);
        }
    }
}
