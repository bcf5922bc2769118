/*
 * Entry point that fills in a HomeFragment's dependencies; HomeFragmentBase calls it once on
 * attach.
 */
package features.home.support;

import io.lordarel.disco.ui.features.home.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
