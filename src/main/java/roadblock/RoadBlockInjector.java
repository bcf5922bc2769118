/*
 * The component returned by generatedComponent is cast to this type to inject the concrete
 * RoadBlockActivity.
 */
package roadblock;

import io.lordarel.disco.ui.features.roadblock.RoadBlockActivity;

public interface RoadBlockInjector {
    void inject(RoadBlockActivity activity);
}
