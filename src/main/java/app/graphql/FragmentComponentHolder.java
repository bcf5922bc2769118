package app.graphql;

import androidx.fragment.app.Fragment;
import app.components.FragmentComponentFactory;

public final class FragmentComponentHolder implements FragmentComponentFactory {
  public final AppComponent appComponent;

  public final ViewModelSubcomponent providers;

  public final ActivitySubcomponent bindings;

  /**
   * The constructor does not set this, so it stays null until assigned from outside.
   */
  public Fragment fragment;

  public FragmentComponentHolder(AppComponent appComponent, ViewModelSubcomponent providers,
      ActivitySubcomponent bindings) {
    this.appComponent = appComponent;
    this.providers = providers;
    this.bindings = bindings;
  }
}
