package app.graphql;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the component of a service from the application component. The service is kept until
 * build; the component needs nothing else from it.
 */
public final class ActivitySubcomponentBuilder implements ServiceComponentBuilder {
    public final ApplicationComponent appComponent;

    public Service service;

    public ActivitySubcomponentBuilder(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivitySubcomponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new RoomNotificationMediaServiceInjector(appComponent);
    }
}
