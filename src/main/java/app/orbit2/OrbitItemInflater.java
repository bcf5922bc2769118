/*
 * Singleton function reference to OrbitItemBinding.inflate, used as the three-argument binding
 * inflater for orbit rows.
 */
package app.orbit2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.OrbitItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class OrbitItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final OrbitItemInflater INSTANCE = new OrbitItemInflater();

    public OrbitItemInflater() {
        // Arity 3, the owner class, the name and the signature string describe the referenced
        // method for Kotlin's reflection, equality and string form; invoke does not read them.
        super(3, OrbitItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemMyOrbitBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        // Unboxing a null Boolean throws NullPointerException. The parent is not checked here and
        // is passed on as given.
        boolean attach = (Boolean) attachToParent;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return OrbitItemBinding.inflate(layoutInflater, viewGroup, attach);
    }
}
