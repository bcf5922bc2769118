/*
 * Inflates the feed footer layout without attaching it, adds it to the parent only when asked, and
 * binds the result.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.OnboardingFooterBinding;

import io.lordarel.disco.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function form of OnboardingFooterBinding.inflate, so FeedAdapter can choose it for view type
 * 1.
 */
public final class FooterInflater extends Lambda<OnboardingFooterBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, OnboardingFooterBinding> {
    public static final FooterInflater INSTANCE = new FooterInflater();

    public FooterInflater() {
        // The 3 is the function's arity and matches the three parameters of invoke.
        super(3);
    }

    @Override
    public final OnboardingFooterBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach set to false returns the new view itself instead of the parent,
        // and bind needs that view. Any attaching is then done by hand just below.
        View inflate = inflater.inflate(R.layout.item_home_module_footer, parent, false);
        // The Boolean is unboxed here, so a null value throws NullPointerException, and a true
        // value needs a non-null parent.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return OnboardingFooterBinding.bind(inflate);
    }
}
