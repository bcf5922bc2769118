package app.graphql;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application-wide component as Hilt's runtime sees it: the application's component manager
 * hands out ApplicationComponent, and Hilt asks it, through the entry points below, for the
 * builders of the activity-retained and service components and for the fragment context flag.
 */
public abstract class FragmentHostBase implements AppInitializer, GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    public abstract Set<Boolean> getFlags();

    public abstract ServiceComponentBuilder getServiceComponentBuilder();

    public abstract ActivityRetainedComponentBuilder getActivityComponentBuilder();

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return getFlags();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return getActivityComponentBuilder();
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return getServiceComponentBuilder();
    }
}
