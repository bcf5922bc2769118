/*
 * A singleton function object that inflates one developer-settings row and wraps its views in a
 * DeveloperSettingsItemBinding. It fails fast when the layout lacks any of the title, the toggle
 * container or the checkbox.
 */
package developer.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DeveloperSettingsItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import kotlin.jvm.internal.Intrinsics;

public final class DeveloperSettingsBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final DeveloperSettingsBindingInflater INSTANCE = new DeveloperSettingsBindingInflater();

    public DeveloperSettingsBindingInflater() {
        // Arity 3 matches the inflater, parent and attach arguments of invoke. The owner class,
        // name and signature describe the inflate function this object stands for.
        super(3, DeveloperSettingsItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemDeveloperSettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup p1 = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is inflated without attaching, then added by hand only when asked. When
        // attachToParent is true, p1 must be non-null or addView throws.
        View rootView = p0.inflate(R.layout.item_developer_settings, p1, false);
        if (attachToParent) {
            p1.addView(rootView);
        }
        // `i` always holds the id being looked up, so when the throw is reached it names the first
        // view that was missing.
        int i = R.id.titleTextView;
        LockerRoomTextView lockerRoomTextView = (LockerRoomTextView) v8.a_2.q(rootView, i);
        if (lockerRoomTextView != null) {
            i = R.id.toggleContainer;
            FrameLayout frameLayout = (FrameLayout) v8.a_2.q(rootView, i);
            if (frameLayout != null) {
                i = R.id.toggleOnOff;
                CheckBox checkBox = (CheckBox) v8.a_2.q(rootView, i);
                if (checkBox != null) {
                    return new DeveloperSettingsItemBinding((ConstraintLayout) rootView, lockerRoomTextView, frameLayout, checkBox);
                }
            }
        }
        // Reached when any of the three lookups returns null. The message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
