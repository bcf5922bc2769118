/*
 * A singleton function object that inflates the report-room footer row. It requires the layout to
 * contain the report text view and wraps the root and that view in a TitledRowBinding.
 */
package stage.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TitledRowBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ReportRoomBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final ReportRoomBindingInflater INSTANCE = new ReportRoomBindingInflater();

    public ReportRoomBindingInflater() {
        super(3, TitledRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemStageModuleFooterReportRoomBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup p1 = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is inflated without attaching and added by hand only when attachToParent is
        // true. In that case p1 must be non-null.
        View rootView = p0.inflate(R.layout.item_stage_module_footer_report_room, p1, false);
        if (attachToParent) {
            p1.addView(rootView);
        }
        // `i` keeps the looked-up id so that the exception can name it if the view is absent.
        int i = R.id.reportRoomTextView;
        LockerRoomTextView lockerRoomTextView = (LockerRoomTextView) v8.a_2.q(rootView, i);
        if (lockerRoomTextView != null) {
            return new TitledRowBinding((ConstraintLayout) rootView, lockerRoomTextView);
        }
        // Reached only when reportRoomTextView is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
