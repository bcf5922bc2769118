package features.home.support

/** The data-class copy of [HomeViewState], for Kotlin callers. */
fun HomeViewState.copy(
    isLoadingLottieAnimationViewVisible: Boolean = this.isLoadingLottieAnimationViewVisible,
    shrinkFab: Boolean = this.shrinkFab,
): HomeViewState = HomeViewState(isLoadingLottieAnimationViewVisible, shrinkFab)
