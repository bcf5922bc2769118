/*
 * Callback for entered search text on the select-orbits screen: each string goes first to
 * MyOrbitsViewModel as its search query, then to WelraNorViewModel as a SetValueLambda update, so
 * both receive the same text on every call.
 */
package io.lordarel.disco.ui.features.createroom.selectorbits;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.lordarel.disco.ui.features.createroom.selectorbits.welranor.WelraNorViewModel;
import io.lordarel.disco.ui.features.createroom.selectorbits.myorbits.MyOrbitsViewModel;


import welranor.SetValueLambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextHandler extends Lambda implements Function1 {
    public final SelectOrbitsFragment fragment;

    public SearchTextHandler(SelectOrbitsFragment selectOrbitsFragment) {
        super(1);
        this.fragment = selectOrbitsFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        String enteredText = (String) argument;
        // A null text stops here with an exception before either view model is touched.
        Intrinsics.checkNotNullParameter(enteredText, "enteredText");
        this.fragment.getMyOrbitsViewModel().setSearchQuery(enteredText);
        this.fragment.getWelraNorViewModel().updateId(new SetValueLambda(enteredText));
        return Unit.INSTANCE;
    }
}
