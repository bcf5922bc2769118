/*
 * Declares the injection entry point that CydeTo's onAttach calls to fill a SelectOrbitsFragment.
 */
package app.orbit.fragment;

import io.lordarel.disco.ui.features.createroom.selectorbits.SelectOrbitsFragment;

public interface SelectOrbitsInjector {
    void injectSelectOrbitsFragment(SelectOrbitsFragment selectOrbitsFragment);
}
