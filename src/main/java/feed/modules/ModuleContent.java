/*
 * Pairs a feed module item with an enabled flag. The two nested subclasses keep the same item a
 * second time under its concrete type, so callers get a typed field without casting contentModel.
 */
package feed.modules;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModuleContent {
    public final boolean isEnabled;
    public final ModuleItem contentModel;

    /**
     * Stores the item as given; a null check, where it exists, runs only in the subclasses.
     */
    public ModuleContent(boolean enabled, ModuleItem moduleItem) {
        this.isEnabled = enabled;
        this.contentModel = moduleItem;
    }

    public static final class OrbitModule extends ModuleContent {
        public final ConnectedOrbitModuleItem orbitItem;

        public OrbitModule(boolean enabled, ConnectedOrbitModuleItem connectedOrbitModuleItem) {
            super(enabled, connectedOrbitModuleItem);
            // The null check runs after super has already stored the item, so a null argument
            // throws only once the base fields are set.
            Intrinsics.checkNotNullParameter(connectedOrbitModuleItem, "contentModel");
            this.orbitItem = connectedOrbitModuleItem;
        }
    }

    public static final class PersonModule extends ModuleContent {
        /**
         * Refers to the same object as contentModel, typed as a person item.
         */
        public final ConnectedPersonModuleItem personItem;

        public PersonModule(boolean enabled, ConnectedPersonModuleItem connectedPersonModuleItem) {
            super(enabled, connectedPersonModuleItem);
            Intrinsics.checkNotNullParameter(connectedPersonModuleItem, "contentModel");
            this.personItem = connectedPersonModuleItem;
        }
    }
}
