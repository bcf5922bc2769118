package app.graphql;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import io.lordarel.disco.services.media.RoomNotificationMediaService;

/**
 * The component of one service as the service base sees it: it injects the media notification
 * service.
 */
public abstract class EventSourceBase implements ServiceComponent, GeneratedComponent {
    public abstract void inject(RoomNotificationMediaService service);
}
