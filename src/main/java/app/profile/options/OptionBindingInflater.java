/*
 * Function object that inflates the profile options item binding from an inflater, a parent and an
 * attach flag. It is exposed as a single shared instance for adapters that need a three-argument
 * inflater.
 */
package app.profile.options;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ProfileOptionsItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to {@link ItemProfileOptionsBinding#inflate}.
 */
public final class OptionBindingInflater extends FunctionReferenceImpl implements Function3 {
  public static final OptionBindingInflater INSTANCE = new OptionBindingInflater();

  public OptionBindingInflater() {
    // Arity 3 plus the owner class, the method name and the JVM signature describe the referenced
    // method to Kotlin's reflection and toString.
    super(3, ProfileOptionsItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemProfileOptionsBinding;", 0);
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    LayoutInflater inflater = (LayoutInflater) p1;
    ViewGroup parent = (ViewGroup) p2;
    // Unboxing the third argument throws NullPointerException if it is null.
    boolean attachToParent = (Boolean) p3;
    // Only the inflater is null-checked; the parent may be null.
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return ProfileOptionsItemBinding.inflate(inflater, parent, attachToParent);
  }
}
