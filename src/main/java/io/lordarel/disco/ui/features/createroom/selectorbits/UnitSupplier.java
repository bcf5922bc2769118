/*
 * No-argument function that does nothing and returns Unit; a shared INSTANCE is provided, though
 * the constructor stays public.
 */
package io.lordarel.disco.ui.features.createroom.selectorbits;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplier() {
        super(0);
    }
}
