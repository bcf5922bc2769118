/*
 * Kotlin Function1 that receives the search text as it changes and pushes it into the fragment's
 * view model as the new view state.
 */
package app.search;



import io.lordarel.disco.ui.features.search.SearchFragment;
import io.lordarel.disco.ui.features.search.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SearchQueryChangeHandler extends Lambda implements Function1 {
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        // The generic entry casts its argument to String, so a non-String argument throws
        // ClassCastException.
        this.invoke((String)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(String enteredText) {
        Intrinsics.checkNotNullParameter(enteredText, "enteredText");
        // The update is described by a SearchQueryStateUpdater, which replaces the whole state
        // with one holding enteredText.
        this.fragment.getViewModel().updateViewState(new SearchQueryStateUpdater(enteredText));
    }

    public SearchQueryChangeHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
