/*
 * A singleton function object that inflates the footer's bottom-padding row. It wraps the root in
 * a SimpleLayoutBinding2 and looks up no child views, so the row only takes up the space its
 * layout defines.
 */
package stage.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SimpleLayoutBinding2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import io.lordarel.disco.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BottomPaddingBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final BottomPaddingBindingInflater INSTANCE = new BottomPaddingBindingInflater();

    public BottomPaddingBindingInflater() {
        super(3, SimpleLayoutBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemStageModuleFooterBottomPaddingBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup p1 = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is inflated without attaching and added by hand only when attachToParent is
        // true. In that case p1 must be non-null.
        View rootView = p0.inflate(R.layout.item_stage_module_footer_bottom_padding, p1, false);
        if (attachToParent) {
            p1.addView(rootView);
        }
        Objects.requireNonNull(rootView, "rootView");
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new SimpleLayoutBinding2((ConstraintLayout) rootView);
    }
}
