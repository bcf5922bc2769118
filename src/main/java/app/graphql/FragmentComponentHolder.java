/*
 * Builds the fragment-level Hilt component. The holder keeps the application component, a
 * view-model subcomponent and an activity subcomponent. fragment(...) records the fragment and
 * returns the same holder for chaining. build() then creates a FragmentInjector from only the
 * application component and the activity subcomponent.
 */
package app.graphql;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentComponentHolder implements FragmentComponentBuilder {
  public final ApplicationComponent appComponent;

  public final ViewModelSubcomponent providers;

  public final ActivitySubcomponent bindings;

  public Fragment fragment;

  public FragmentComponentHolder(ApplicationComponent appComponent, ViewModelSubcomponent providers,
      ActivitySubcomponent bindings) {
    this.appComponent = appComponent;
    this.providers = providers;
    this.bindings = bindings;
  }

  @Override
  public FragmentComponentHolder fragment(Fragment fragment) {
    this.fragment = fragment;
    return this;
  }

  @Override
  public FragmentComponent build() {
    return new FragmentInjector(appComponent, bindings);
  }
}
