/*
 * Injection entry point that the component returned by b() is cast to in CreateRoomFragmentBase.
 */
package app.coroutines.createroom;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;

public interface CreateRoomFragmentInjector {
    void inject(CreateRoomFragment fragment);
}
