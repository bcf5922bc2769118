/*
 * Zero-argument callback that checks whether the on-screen keyboard occupies space below the
 * search bar and, if it does, posts a KeyboardShown event to the search view model. It only ever
 * reports the shown case; nothing is posted when the keyboard is hidden.
 */
package app.search;

import android.view.View;

import app.binding.FragmentSearchBinding;


import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;
import io.lordarel.disco.ui.features.search.SearchFragment;
import io.lordarel.disco.ui.features.search.SearchViewModel;

import java.util.WeakHashMap;


import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImeVisibilityAction extends Lambda implements Function0 {
    public final SearchFragment fragment;
    public final FragmentSearchBinding binding;

    public ImeVisibilityAction(SearchFragment fragment, FragmentSearchBinding binding) {
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        SearchViewModel viewModel = this.fragment.getViewModel();
        LockerRoomSearchBar searchBar = this.binding.searchBar;
        // Null when the search bar is not attached to a window, which leads to imeInsets staying
        // null and no event.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(searchBar);
        androidx.core.graphics.Insets imeInsets;
        if (insets != null) {
            // 8 selects the IME insets
            imeInsets = insets.getInsets(8);
        } else {
            imeInsets = null;
        }
        // Visibility is judged by a positive bottom inset alone; for example a bottom of 0 means
        // hidden, while any value above 0 means shown.
        boolean imeVisible = imeInsets != null && imeInsets.bottom > 0;
        if (imeVisible) {
            viewModel.events.setValue(SearchViewModel.Event.KeyboardShown.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
