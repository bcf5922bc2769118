package app.searchbar;

import cm.l_2;

import dm.j_2;

import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;

import sl.p_2;

/**
 * One-argument callback that copies the given text into the search bar's entry field.
 */
public final class SearchBarTextSetter extends j_2 implements l_2 {
    public final LockerRoomSearchBar searchBar;

    @Override
    public final Object invoke(Object param1Object) {
        // A non-String argument throws ClassCastException here.
        invoke((String)param1Object);
        return p_2.a;
    }

    public final void invoke(String it) {
        l5.a_2.j(it, "it");
        searchBar.setEntryText(it);
    }

    public SearchBarTextSetter(LockerRoomSearchBar searchBar) {
        super(1);
        this.searchBar = searchBar;
    }
}
