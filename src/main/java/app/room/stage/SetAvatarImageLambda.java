/*
 * Glide options block that rounds the corners of a loaded image by the spacing_2xs dimension, read
 * in pixels from the captured fragment's resources.
 */
package app.room.stage;

public final class SetAvatarImageLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.bumptech.glide.request.RequestOptions, kotlin.Unit> {
    public final app.room.stage.StageFragment fragment;

    public SetAvatarImageLambda(app.room.stage.StageFragment stageFragment) {
        super(1);
        this.fragment = stageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final kotlin.Unit invoke(com.bumptech.glide.request.RequestOptions requestOptions) {
        com.bumptech.glide.request.BaseRequestOptions options = requestOptions;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "$this$setImageFromUrl");
        // Fragment.getResources needs the fragment to be attached, so invoking this after
        // detachment throws IllegalStateException.
        options.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(this.fragment.getResources().getDimensionPixelSize(io.lordarel.disco.R.dimen.spacing_2xs)));
        return kotlin.Unit.INSTANCE;
    }
}
