/*
 * Function used to update create-room InternalData: invoke receives the current state and returns
 * a copy carrying the enabled flag captured at construction.
 */
package io.lordarel.disco.ui.features.createroom;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.coroutines.createroom.InternalData;

import kotlin.jvm.internal.Intrinsics;

public final class CreateRoomFlagUpdate extends Lambda implements Function1 {
    public final boolean enabled;

    @Override
    public final Object invoke(Object argument) {
        InternalData internalData = (InternalData) argument;
        Intrinsics.checkNotNullParameter(internalData, "$this$updateInternalData");
        // In copy$default, the final mask decides which passed arguments replace fields and which
        // are taken from the existing object.
        return InternalData.copy$default(internalData, null, false, null, null, this.enabled, null, null, null, false, false, null, null, false, null, 131055);
    }

    public CreateRoomFlagUpdate(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }
}
