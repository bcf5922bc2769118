package app.graphql;

import app.components.ServiceComponentFactory;

/**
 * Holds only the app-level component; no activity or view model scope is involved.
 */
public final class ServiceHolder implements ServiceComponentFactory {
  public final AppComponent appComponent;

  public ServiceHolder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
