/*
 * Kotlin Function1 that writes each received string into the search bar's entry field.
 */
package app.searchbar;



import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SearchBarTextSetter extends Lambda implements Function1 {
    public final LockerRoomSearchBar searchBar;

    @Override
    public final Object invoke(Object param1Object) {
        // The generic entry casts its argument to String and always returns Unit, so callers get
        // no result from it.
        invoke((String)param1Object);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // A null string is rejected here before setEntryText is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        searchBar.setEntryText(it);
    }

    public SearchBarTextSetter(LockerRoomSearchBar searchBar) {
        super(1);
        this.searchBar = searchBar;
    }
}
