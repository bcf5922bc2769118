/*
 * Function for updating DiscussionInternalData: invoke takes the current state and returns a copy
 * whose eighth argument is the enabled flag captured at construction.
 */
package io.lordarel.disco.ui.features.room.discussion;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import discussion.DiscussionInternalData;

import kotlin.jvm.internal.Intrinsics;

public final class DiscussionFlagUpdate extends Lambda implements Function1 {
    public final boolean enabled;

    @Override
    public final Object invoke(Object argument) {
        DiscussionInternalData discussionInternalData = (DiscussionInternalData) argument;
        Intrinsics.checkNotNullParameter(discussionInternalData, "$this$updateInternalData");
        // The final mask tells copy$default which passed values to use and which to keep from the
        // existing object.
        return DiscussionInternalData.copy$default(discussionInternalData, null, null, null, false, false, false, false, this.enabled, null, false, false, 3967);
    }

    public DiscussionFlagUpdate(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }
}
