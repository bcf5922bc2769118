/*
 * Username text callback. It lowercases the typed string with Locale.ROOT, trims surrounding
 * whitespace, writes the result into the view model's third field state flow, and clears that
 * field's error. The view model is fetched from the captured activity on each call.
 */
package app.profile.edit;

import io.lordarel.disco.ui.features.profile.edit.EditProfileActivity;
import io.lordarel.disco.ui.features.profile.edit.EditProfileViewModel;
import app.form.validation.FieldStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Locale;
import java.util.Objects;

public final class BindUsernameField extends Lambda<Unit> implements Function1<String, Unit> {
  public final EditProfileActivity activity;

  @Override
  public Unit invoke(String it) {
    String text = (String) it;
    // A null string throws before the view model is touched.
    Intrinsics.checkNotNullParameter(text, "it");
    EditProfileActivity activity = this.activity;
    int defaultId = EditProfileActivity.DEFAULT_ID;
    EditProfileViewModel model = activity.getViewModel();
    Objects.requireNonNull(model);
    MutableStateFlow usernameFlow = model.getThirdFieldState();
    // Locale.ROOT keeps the case mapping independent of the device language. For example, "  Alice
    // " becomes "  alice " here, and then "alice" after the trim below.
    String lowered = text.toLowerCase(Locale.ROOT);
    // Throws if toLowerCase returned null; the message string only labels the check.
    Intrinsics.checkNotNullExpressionValue(lowered, "this as java.lang.String).toLowerCase(Locale.ROOT)");
    FieldStateKt.setText(usernameFlow, StringsKt.trim(lowered).toString());
    // The error is cleared only after the normalized text has been stored.
    FieldStateKt.clearError(model.getThirdFieldState());
    return Unit.INSTANCE;
  }

  public BindUsernameField(EditProfileActivity activity) {
    super(1);
    this.activity = activity;
  }
}
