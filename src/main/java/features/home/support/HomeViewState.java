/*
 * Immutable home screen UI model with two flags, loading animation visibility and fab shrink,
 * which update lambdas copy through copy$default. Equality and hashing use both flags.
 */
package features.home.support;

import java.util.Objects;

import ui.base.UiModel;
import outlines.StringOutlines;

public final class HomeViewState implements UiModel {
    public final boolean isLoadingLottieAnimationViewVisible;
    public final boolean shrinkFab;

    public HomeViewState(boolean isLoadingLottieAnimationViewVisible, boolean shrinkFab) {
        this.isLoadingLottieAnimationViewVisible = isLoadingLottieAnimationViewVisible;
        this.shrinkFab = shrinkFab;
    }

    public String toString() {
        StringBuilder sb = android.support.v4.media.b_2.a("ViewState(isLoadingLottieAnimationViewVisible=");
        sb.append(this.isLoadingLottieAnimationViewVisible);
        sb.append(", shrinkFab=");
        return StringOutlines.appendAndFinish(sb, this.shrinkFab, ')');
    }

    // Only the second flag can be supplied; an unset first bit resets the loading flag to false.
    public static HomeViewState copy$default(HomeViewState homeViewState, boolean shrinkFab, int mask) {
        // Bit 1 of the mask keeps the loading flag and bit 2 keeps shrinkFab. For example, mask 3
        // copies both flags, and mask 0 gives (false, the shrinkFab argument).
        boolean loading = (mask & 1) != 0 ? homeViewState.isLoadingLottieAnimationViewVisible : false;
        if ((mask & 2) != 0) {
            shrinkFab = homeViewState.shrinkFab;
        }
        Objects.requireNonNull(homeViewState);
        return new HomeViewState(loading, shrinkFab);
    }

    public int hashCode() {
        boolean loading = this.isLoadingLottieAnimationViewVisible;
        // Loading contributes 31 and shrink contributes 1, so the four possible states hash to 0,
        // 1, 31 and 32, all distinct.
        int result = (loading ? 1 : 0) * 31;
        boolean shrink = this.shrinkFab;
        int shrinkHash = 1;
        if (!shrink) {
            shrinkHash = 0;
        }
        return result + shrinkHash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeViewState)) {
            return false;
        }
        HomeViewState homeViewState = (HomeViewState) obj;
        // Flags are compared in the same order they are hashed, so equal states always share a
        // hash.
        if (this.isLoadingLottieAnimationViewVisible != homeViewState.isLoadingLottieAnimationViewVisible) {
            return false;
        }
        if (this.shrinkFab != homeViewState.shrinkFab) {
            return false;
        }
        return true;
    }
}
