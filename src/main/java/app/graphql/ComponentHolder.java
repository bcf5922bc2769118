/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through setters that return this for
 * chaining, then builds a ViewModelComponentImpl from the ApplicationComponent given at
 * construction and the stored handle.
 */
package app.graphql;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.ViewModelLifecycle;

public final class ComponentHolder implements ViewModelComponentBuilder {
    public ViewModelLifecycle component;
    public final ViewModelSubcomponent dataSource;
    public final ApplicationComponent repository;
    /**
     * Null until savedStateHandle is called; build passes whatever it holds at that moment, so set
     * it before building.
     */
    public SavedStateHandle store;

    public ComponentHolder(ApplicationComponent repository, ViewModelSubcomponent dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }

    @Override
    public ComponentHolder savedStateHandle(SavedStateHandle handle) {
        this.store = handle;
        return this;
    }

    @Override
    public ComponentHolder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.component = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponentImpl(repository, store);
    }
}
