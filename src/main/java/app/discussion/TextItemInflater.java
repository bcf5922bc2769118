/*
 * Inflates the text row layout and wraps it with ProfileMessageBinding.bind. DiscussionAdapter
 * uses the single INSTANCE as the inflater for the TEXT view type.
 */
package app.discussion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ProfileMessageBinding;

import io.lordarel.disco.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TextItemInflater extends Lambda<ProfileMessageBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, ProfileMessageBinding> {
    public static final TextItemInflater INSTANCE = new TextItemInflater();

    public TextItemInflater() {
        super(3);
    }

    @Override
    public final ProfileMessageBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attach) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup group = viewGroup;
        boolean booleanValue = attach.booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated without attaching, so the parent's layout params still apply. When attach is
        // true the view is added below, which needs a non-null group.
        View view = inflater.inflate(
                R.layout.item_discussion_text,
                group,
                false);
        if (booleanValue) {
            group.addView(view);
        }
        return ProfileMessageBinding.bind(view);
    }
}
