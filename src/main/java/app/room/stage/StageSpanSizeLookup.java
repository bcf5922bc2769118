/*
 * Grid span lookup for the stage list: the three listener row layouts take 3 spans, speaker rows
 * take 4, and every other row takes 12.
 */
package app.room.stage;

public final class StageSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    public final app.room.stage.StageFragment fragment;

    public StageSpanSizeLookup(app.room.stage.StageFragment stageFragment) {
        this.fragment = stageFragment;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        androidx.recyclerview.widget.ConcatAdapter concatAdapter = this.fragment.concatAdapter;
        if (concatAdapter != null) {
            // View types are matched against layout resource ids, so the adapters must report
            // their item layout id as the view type for these cases to apply.
            switch (concatAdapter.getItemViewType(position)) {
                case io.lordarel.disco.R.layout.item_listener_guests:
                case io.lordarel.disco.R.layout.item_listener_spotify:
                case io.lordarel.disco.R.layout.item_listener_stage_user:
                    return 3;
                case io.lordarel.disco.R.layout.item_speaker_stage_user:
                    return 4;
                default:
                    return 12;
            }
        } else {
            // The fragment's concatAdapter must be set before the grid asks for span sizes;
            // otherwise this call throws, and the throw that follows it is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
            throw null;
        }
    }
}
