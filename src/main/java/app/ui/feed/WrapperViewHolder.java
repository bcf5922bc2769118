/*
 * Holds the content binding for the wrapper row and uses its root, cast to ConstraintLayout, as
 * the item view.
 */
package app.ui.feed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.ContentBinding;

public final class WrapperViewHolder extends RecyclerView.ViewHolder {
    public final ContentBinding binding;

    public WrapperViewHolder(ContentBinding contentBinding) {
        super((ConstraintLayout) contentBinding.root);
        this.binding = contentBinding;
    }
}
