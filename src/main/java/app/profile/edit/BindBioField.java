/*
 * Text-change callback for the edit-profile screen. Each new string is written into the view
 * model's first field state flow, and that field's error is then cleared. The activity is captured
 * at construction, but its view model is looked up on every call, so the callback always targets
 * whatever model the activity returns at that moment.
 */
package app.profile.edit;

import io.lordarel.disco.ui.features.profile.edit.EditProfileActivity;
import io.lordarel.disco.ui.features.profile.edit.EditProfileViewModel;
import app.form.validation.FieldStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class BindBioField extends Lambda<Unit> implements Function1<String, Unit> {
  public final EditProfileActivity activity;

  @Override
  public Unit invoke(String it) {
    String text = (String) it;
    // A null string throws here before the view model is touched.
    Intrinsics.checkNotNullParameter(text, "it");
    EditProfileActivity activity = this.activity;
    int defaultId = EditProfileActivity.DEFAULT_ID;
    EditProfileViewModel model = activity.getViewModel();
    // A null view model stops the call here, before any field is changed.
    Objects.requireNonNull(model);
    // The text is stored as given; only the username binding lowercases and trims its input.
    FieldStateKt.setText(model.getFirstFieldState(), text);
    FieldStateKt.clearError(model.getFirstFieldState());
    return Unit.INSTANCE;
  }

  public BindBioField(EditProfileActivity activity) {
    super(1);
    this.activity = activity;
  }
}
