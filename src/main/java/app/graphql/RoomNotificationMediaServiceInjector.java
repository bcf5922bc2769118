package app.graphql;

import io.lordarel.disco.services.media.RoomNotificationMediaService;

public final class RoomNotificationMediaServiceInjector extends EventSourceBase {
  public final AppComponent appComponent;

  public RoomNotificationMediaServiceInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(RoomNotificationMediaService service) {
    service.playbackRepository = appComponent.playbackRepositoryProvider.get();
    service.sessionRepository = appComponent.sessionRepositoryProvider.get();
    service.roomManager = appComponent.roomManagerProvider.get();
    service.logger = appComponent.loggerProvider.get();
  }
}
