/*
 * Feeds a RecyclerView list of ModuleContent items that are either orbits or people. Each type is
 * inflated into its own binding and wrapped in a matching view holder. getItemViewType maps
 * OrbitModule to 0 and PersonModule to 1, and getBindingInflater maps 0 and 1 back to the orbit
 * and person binding factories, so the two methods must keep the same numbering. createViewHolder
 * then picks the holder from the binding's class. The handler given to the constructor is returned
 * as the payload, and both view holders require an AdapterHandler in that slot.
 */
package orbit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemOrbitBinding;
import app.binding.ItemPersonBinding;

import kotlin.jvm.functions.Function3;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.FunctionReferenceImpl;

import feed.modules.ConnectedOrbitModuleItem;
import feed.modules.ConnectedPersonModuleItem;
import feed.modules.ModuleContent;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import ui.base.BaseBindingAdapter;

import util.ViewUtils;

public final class OrbitAdapter extends BaseBindingAdapter<ModuleContent> {

    /**
     * Receives checkbox changes from every row; getPayload hands this same object out.
     */
    public final AdapterHandler handler;

    public OrbitAdapter(AdapterHandler getConnectedItemHandler) {
        super();

        // Fails fast on a null handler, since every bound row later casts the payload to
        // AdapterHandler and calls it.
        Intrinsics.checkNotNullParameter(getConnectedItemHandler, "handler");

        this.handler = getConnectedItemHandler;
    }

    @Override
    public final BindingViewHolder<ModuleContent> createViewHolder(ViewBinding viewBinding) {
        // The holder is chosen by the binding's runtime class, not by view type, so any other
        // binding gets a plain BindingViewHolder.
        BindingViewHolder<ModuleContent> bindingViewHolder = (
                viewBinding instanceof ItemOrbitBinding ?
                        new OrbitViewHolder((ItemOrbitBinding) viewBinding) :
                        viewBinding instanceof ItemPersonBinding ?
                                new PersonViewHolder((ItemPersonBinding) viewBinding) :
                                new BindingViewHolder<>(viewBinding));
        return bindingViewHolder;
    }

    @Override
    public final int getItemViewType(int position) {
        // Items are matched only against the two module subclasses; any other ModuleContent
        // subtype throws instead of getting a view type.
        ModuleContent item = items.get(position);
        int itemViewType;

        if ((item instanceof ModuleContent.OrbitModule)) {
            itemViewType = 0;
        } else if ((item instanceof ModuleContent.PersonModule)) {
            itemViewType = 1;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return itemViewType;
    }

    @Override
    public final Object getPayload() {
        return handler;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        Function3 function3;

        // The numbers must match getItemViewType: 0 builds the orbit layout, 1 builds the person
        // layout, and any other value throws IllegalStateException.
        switch (viewType) {
            case 0:
                function3 = OrbitBindingFactory.INSTANCE;
                break;
            case 1:
                function3 = PersonBindingFactory.INSTANCE;
                break;
            default:
                throw new IllegalStateException(z_2.b("could not understand viewType: ", viewType));
        }

        return function3;
    }

    /**
     * Receives checkbox toggles from rows, with the row's item, the new checked state and the
     * holder's layout position at the time of the click.
     */
    public interface AdapterHandler {
        void onPersonChecked(ConnectedPersonModuleItem item, boolean isChecked, int position);
        void onOrbitChecked(ConnectedOrbitModuleItem item, boolean isChecked, int position);
    }

    /**
     * A singleton Function3 that inflates the person row layout and binds its child views, as a
     * reference to a three-argument inflate function.
     */
    public static final class PersonBindingFactory extends FunctionReferenceImpl implements Function3 {
        public static final PersonBindingFactory INSTANCE = new PersonBindingFactory();

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            LayoutInflater layoutInflater = (LayoutInflater) p1;
            ViewGroup parent = (ViewGroup) p2;
            boolean attachToParent = (Boolean) p3;

            Intrinsics.checkNotNullParameter(layoutInflater, "p0");

            // The view is always inflated detached (attachToRoot false) and added to the parent
            // only when the third argument is true, so the layout params still come from the
            // parent.
            View view = layoutInflater.inflate(R.layout.item_get_connected_module_person, parent, false);

            if (attachToParent) {
                parent.addView(view);
            }

            // Each required child is looked up by id and must exist; a missing one throws
            // NullPointerException naming that id's resource name.
            LockerRoomTextView textView = (LockerRoomTextView) ViewUtils.findChildViewById(view, R.id.bioTextView);

            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.bioTextView))));
            }

            LockerRoomTextView textView2 = (LockerRoomTextView) ViewUtils.findChildViewById(view, R.id.fullNameTextView);

            if (textView2 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.fullNameTextView))));
            }

            ImageView imageView = (ImageView) ViewUtils.findChildViewById(view, R.id.profilePictureImageView);

            if (imageView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.profilePictureImageView))));
            }

            CheckBox checkBox = (CheckBox) ViewUtils.findChildViewById(view, R.id.selectRecommendationCheckBoxButton);

            if (checkBox != null) {
                // All four children were found, so the root is cast to ConstraintLayout and
                // wrapped with them.
                ViewBinding binding = new ItemPersonBinding((ConstraintLayout) view, textView, textView2, imageView, checkBox);
                return binding;
            }

            throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.selectRecommendationCheckBoxButton))));
        }

        /**
         * Arity 3, owner ItemPersonBinding and the name inflate describe the function this
         * reference stands for; invoke carries out the work.
         */
        public PersonBindingFactory() {
            super(3, ItemPersonBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemGetConnectedModulePersonBinding;",
                    0);
        }

    }

    /**
     * A singleton Function3 that inflates the orbit row layout and binds its child views, in the
     * same way as PersonBindingFactory.
     */
    public static final class OrbitBindingFactory extends FunctionReferenceImpl implements Function3 {
        public static final OrbitBindingFactory INSTANCE = new OrbitBindingFactory();

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            LayoutInflater layoutInflater = (LayoutInflater) p1;
            ViewGroup parent = (ViewGroup) p2;
            boolean attachToParent = (Boolean) p3;

            Intrinsics.checkNotNullParameter(layoutInflater, "p0");

            // Inflated detached and attached by hand only when requested, as in the person
            // factory.
            View view = layoutInflater.inflate(R.layout.item_get_connected_module_orbit, parent, false);

            if (attachToParent) {
                parent.addView(view);
            }

            // Both image views must exist in the layout, or a NullPointerException naming the
            // missing id is thrown.
            View imageView = (CircleImageView) ViewUtils.findChildViewById(view, R.id.orbitBackgroundImageView);

            if (imageView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.orbitBackgroundImageView))));
            }

            ImageView imageView2 = (ImageView) ViewUtils.findChildViewById(view, R.id.orbitImageView);

            if (imageView2 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.orbitImageView))));
            }

            CheckBox checkBox = (CheckBox) ViewUtils.findChildViewById(view, R.id.selectRecommendationCheckBoxButton);

            if (checkBox == null) {
                throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.selectRecommendationCheckBoxButton))));
            }

            LockerRoomTextView textView = (LockerRoomTextView) ViewUtils.findChildViewById(view, R.id.subtitleTextView);

            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.subtitleTextView))));
            }

            LockerRoomTextView textView2 = (LockerRoomTextView) ViewUtils.findChildViewById(view, R.id.titleTextView);

            if (textView2 != null) {
                // The root is cast to ConstraintLayout and wrapped with the checkbox and the two
                // text views.
                ViewBinding binding = new ItemOrbitBinding((ConstraintLayout) view, checkBox, textView, textView2);
                return binding;
            }

            throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.titleTextView))));
        }

        /**
         * Arity 3, owner ItemOrbitBinding and the name inflate describe the referenced function.
         */
        public OrbitBindingFactory() {
            super(3, ItemOrbitBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemGetConnectedModuleOrbitBinding;",
                    0);
        }

    }

}
