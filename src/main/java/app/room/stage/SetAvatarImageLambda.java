package app.room.stage;

/**
 * Configures avatar image loading with rounded corners.
 */
public final class SetAvatarImageLambda extends dm.Lambda implements cm.Function1<c6.RequestOptions, sl.Unit> {
    public final app.room.stage.StageFragment fragment;

    public SetAvatarImageLambda(app.room.stage.StageFragment stageFragment) {
        super(1);
        this.fragment = stageFragment;
    }

    @Override // cm.Function1
    public final sl.Unit invoke(c6.RequestOptions requestOptions) {
        c6.BaseRequestOptions options = requestOptions;
        l5.Intrinsics.checkNotNullParameter(options, "$this$setImageFromUrl");
        // The radius is the spacing_2xs dimension in pixels, read from current resources. It
        // changes the options instance passed in.
        options.transform(new t5.RoundedCorners(this.fragment.getResources().getDimensionPixelSize(io.lordarel.disco.R.dimen.spacing_2xs)));
        return sl.Unit.INSTANCE;
    }
}
