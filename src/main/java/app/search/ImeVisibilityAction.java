package app.search;

import android.view.View;

import app.binding.SearchFragmentBinding;

import dm.j_2;

import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;
import io.lordarel.disco.ui.features.search.SearchFragment;
import io.lordarel.disco.ui.features.search.SearchViewModel;

import java.util.WeakHashMap;

import sl.p_2;

import w1.d0_2;
import w1.k0_2;
import w1.p0_2;

/**
 * No-argument callback that reports KeyboardShown when the search bar's insets show the IME.
 */
public final class ImeVisibilityAction extends j_2 implements cm.a_2 {
    public final SearchFragment fragment;
    public final SearchFragmentBinding binding;

    public ImeVisibilityAction(SearchFragment fragment, SearchFragmentBinding binding) {
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched on each call, so it must be obtainable whenever this runs.
        SearchViewModel viewModel = (SearchViewModel) this.fragment.viewModelLazy.getValue();
        LockerRoomSearchBar searchBar = this.binding.searchBar;
        // Touches the static view registry so the compat class is initialized
        WeakHashMap<View, k0_2> registry = d0_2.a;
        p0_2 insets = d0_2.j_2.a(searchBar);
        o1.b_2 imeInsets;
        if (insets != null) {
            // 8 selects the IME insets
            imeInsets = insets.b(8);
        } else {
            imeInsets = null;
        }
        // Missing insets, or a value of zero or less, count as hidden.
        boolean imeVisible = imeInsets != null && imeInsets.d > 0;
        // Only the shown case sends an event; a hidden keyboard sends nothing.
        if (imeVisible) {
            viewModel.events.j(SearchViewModel.Event.KeyboardShown.INSTANCE);
        }
        return p_2.a;
    }
}
