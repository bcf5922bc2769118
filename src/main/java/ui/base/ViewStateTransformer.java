/*
 * Turns a two-argument state combiner and one fixed value into the one-argument transform that
 * updateViewState expects.
 */
package ui.base;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewStateTransformer extends Lambda<UiModel> implements Function1<UiModel, UiModel> {
    public ViewStateTransformer(Function2<UiModel, Object, UiModel> transform, Object value) {
        super(1);
        this.transform = transform;
        this.value = value;
    }

    @Override
    public final UiModel invoke(UiModel $this$updateViewState) {
        return (UiModel)this.transform.invoke($this$updateViewState, this.value);
    }

    public final Function2<UiModel, Object, UiModel> transform;
    public final Object value;
}
