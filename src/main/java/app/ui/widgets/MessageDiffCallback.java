package app.ui.widgets;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Both overrides answer true for any view holder and any payload list.
 */
public final class MessageDiffCallback extends androidx.recyclerview.widget.k_2 {
    @Override
    public final boolean f(RecyclerView.c0_2 viewHolder) {
        return true;
    }

    @Override
    public final boolean g(RecyclerView.c0_2 viewHolder, List<Object> payloads) {
        return true;
    }
}
