package app.graphql;

import androidx.lifecycle.SavedStateHandle;
import app.home.rooms.ComponentProvider;
import scope.ScopedComponent;

/**
 * component and store are not set by the constructor and stay null until assigned.
 */
public final class ComponentHolder implements ComponentProvider {
    public ScopedComponent component;
    public final BodyBinding dataSource;
    public final ApplicationComponent repository;
    public SavedStateHandle store;

    public ComponentHolder(ApplicationComponent repository, BodyBinding dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }
}
