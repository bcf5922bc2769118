/*
 * Shared function for DiscussionInternalData updates: invoke returns a copy that passes an empty
 * string as the third argument.
 */
package io.lordarel.disco.ui.features.room.discussion;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import discussion.DiscussionInternalData;

import kotlin.jvm.internal.Intrinsics;

public final class DiscussionTextReset extends Lambda implements Function1 {
    public static final DiscussionTextReset INSTANCE = new DiscussionTextReset();

    @Override
    public final Object invoke(Object argument) {
        DiscussionInternalData discussionInternalData = (DiscussionInternalData) argument;
        Intrinsics.checkNotNullParameter(discussionInternalData, "$this$updateInternalData");
        // The final mask chooses which passed values replace fields and which keep their existing
        // values.
        return DiscussionInternalData.copy$default(discussionInternalData, null, null, "", false, false, false, false, false, null, false, false, 3065);
    }

    public DiscussionTextReset() {
        super(1);
    }
}
