/*
 * Immutable state for the follow screen: a user, a following count and the selected tab index,
 * with equality and hashing over all three. copy builds a new state from explicit values, and a
 * bit mask chooses which fields to keep from an existing state instead.
 */
package app.follow;

import io.lordarel.disco.data.models.domain.UserDomain;

import kotlin.jvm.internal.Intrinsics;

import ui.base.UiModel;

public final class ViewState implements UiModel {

public final UserDomain user;
public final int followingCount;
public final int currentTab;

public ViewState(UserDomain user, int followingCount, int currentTab) {
    this.user = user;
    this.followingCount = followingCount;
    this.currentTab = currentTab;
}

@Override
public final int hashCode() {
    // user must be non-null here, while equals accepts a null user.
    int result = user.hashCode();
    result = result * 31 + Integer.hashCode(followingCount);
    result = result * 31 + Integer.hashCode(currentTab);
    return result;
}

@Override
public final java.lang.String toString() {
    return new java.lang.StringBuilder("ViewState(user=").append(user).append(", followingCount=").append(followingCount).append(", currentTab=").append(currentTab).append(')').toString();
}

/**
 * Copies the state; each bit of {@code mask} keeps the matching field of {@code viewState}.
 */
public static ViewState copy(ViewState viewState, UserDomain user, int followingCount, int currentTab, int mask) {
    // With mask 3 and currentTab 1, user and followingCount come from viewState and the tab
    // becomes 1. Mask 0 uses only the passed values, and mask 7 returns an equal copy.
    if ((mask & 1) != 0) {
        user = viewState.user;
    }
    if ((mask & 2) != 0) {
        followingCount = viewState.followingCount;
    }
    if ((mask & 4) != 0) {
        currentTab = viewState.currentTab;
    }
    return new ViewState(user, followingCount, currentTab);
}

@Override
public final boolean equals(java.lang.Object other) {
    if (this == other)
        return true;
    if (!(other instanceof ViewState))
        return false;
    ViewState viewState = (ViewState) other;
    if (!Intrinsics.areEqual(user, viewState.user))
        return false;
    if (followingCount != viewState.followingCount)
        return false;
    return currentTab == viewState.currentTab;
}
}
