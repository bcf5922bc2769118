/*
 * Hilt builder for the activity-retained component: each build() call creates a new
 * ViewModelSubcomponent around the one application component given at construction.
 */
package app.graphql;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ServiceHolder implements ActivityRetainedComponentBuilder {
  public final ApplicationComponent appComponent;

  public ServiceHolder(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ViewModelSubcomponent(appComponent);
  }
}
