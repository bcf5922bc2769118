/*
 * Fills a RoomNotificationMediaService's four fields from application-component providers:
 * playbackRepository comes from roomSocketRepository and roomManager from eventRouter. Since the
 * injector keeps no other state, one instance can serve any number of services.
 */
package app.graphql;

import io.lordarel.disco.services.media.RoomNotificationMediaService;

public final class RoomNotificationMediaServiceInjector extends EventSourceBase {
  public final ApplicationComponent appComponent;

  public RoomNotificationMediaServiceInjector(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(RoomNotificationMediaService service) {
    service.playbackRepository = appComponent.roomSocketRepository.get();
    service.sessionRepository = appComponent.sessionRepository.get();
    service.roomManager = appComponent.eventRouter.get();
    service.logger = appComponent.logger.get();
  }
}
