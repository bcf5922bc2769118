/*
 * Callback for a failed upcoming-room share. It reads the activity's view model, looks up the
 * localized failure text through the view model's resource provider and emits it as a ShowError
 * event. It returns Unit to fit Kotlin's zero-argument function type.
 */
package app.upcoming.coroutines;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioActivity;
import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareErrorAction extends Lambda implements Function0 {
  public final AllPriviVioActivity activity;

  @Override
  public final Object invoke() {
    final AllPriviVioActivity activity = this.activity;
    AllPriviVioActivity.Companion companion = AllPriviVioActivity.Companion;
    final AllPriviVioViewModel model = activity.getViewModel();
    String message = model.getResourceProvider().getString(R.string.could_not_share_upcoming_room);
    model.events.setValue(new AllPriviVioViewModel.Event.ShowError(message));
    return Unit.INSTANCE;
  }

  public ShareErrorAction(AllPriviVioActivity allPriviVioActivity) {
    super(0);
    this.activity = allPriviVioActivity;
  }
}
