/*
 * Acts as a three-argument function reference to the static ProfileOptionsItemBinding.inflate, so
 * that it can be passed where a q is expected.
 */
package dialog.options;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ProfileOptionsItemBinding;

import cm.q;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemProfileOptionsInflater extends FunctionReferenceImpl implements q {
    /**
     * One shared instance is enough because the reference holds no state.
     */
    public static final ItemProfileOptionsInflater INSTANCE = new ItemProfileOptionsInflater();

    public ItemProfileOptionsInflater() {
        // The 3 is the reference's arity, matching the three arguments that e unpacks.
        super(3, ProfileOptionsItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemProfileOptionsBinding;", 0);
    }

    @Override
    public final Object e(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing means a null attach flag throws here, while a null parent is passed through
        // unchecked.
        boolean attachToParent = (Boolean) attachArg;
        // Only the inflater is null-checked before the arguments are delegated to inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ProfileOptionsItemBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
