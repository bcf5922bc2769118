/*
 * Helpers on a Fragment that open a URL in an external viewer, open the app's system settings
 * page, start an activity with a fallback, and build SimpleDialogFragment dialogs. Dialogs resolve
 * their string ids through the fragment, turn null title or message ids into empty text and show
 * on the parent fragment manager. Two-button dialogs flow from showDialogWithDefaults or
 * showSimpleDialog through showTwoButtonDialogWithIds into showTwoButtonDialog, which runs the
 * first callback on cancel and the second on a primary click. Helpers that take a mask replace
 * each argument whose bit is set with a default before delegating.
 */
package app.flow;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;

import androidx.fragment.app.Fragment;

import app.ui.widgets.SimpleDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import io.lordarel.disco.R;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import util.ContextUtils;

public final class FragmentDialogsKt {

  public static final void openUrlInBrowser(Fragment fragment, String str) {
    Intrinsics.checkNotNullParameter(fragment, "<this>");
    Intrinsics.checkNotNullParameter(str, "url");
    Intent intent = new Intent("android.intent.action.VIEW");
    // Unlike the activity variant, the URL is normalized before it is parsed.
    intent.setData(Uri.parse(ContextUtils.normalizeUrl(str)));
    fragment.startActivity(intent);
  }

  /**
   * i and i2 become the title and message ids; the buttons are labelled R.string.settings and
   * R.string.cancel.
   */
  public static final void openAppSettings(final Fragment fragment2, int i, int i2) {
    Intrinsics.checkNotNullParameter(fragment2, "<this>");

    // Opens the system settings page of this app.
    final class OpenSettingsAction extends Lambda implements Function0 {

      public OpenSettingsAction() {
        super(0);
      }

      @Override
      public final Object invoke() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A package URI built from this app's package name points the details screen at this app;
        // requireContext throws if the fragment is no longer attached when the action runs.
        intent.setData(Uri.fromParts("package", fragment2.requireContext().getPackageName(), null));
        fragment2.startActivity(intent);
        return Unit.INSTANCE;
      }
    }

    // Mask 193 sets bits 1, 64 and 128: bits 2 to 32 stay clear, so both ids, both labels and the
    // settings action pass through, while the second callback becomes null and the flag is forced
    // true despite the false argument.
    showDialogWithDefaults(fragment2, i, i2, R.string.settings, R.string.cancel, new OpenSettingsAction(), null, false, 193);
  }

  /**
   * Only ActivityNotFoundException triggers the fallback; any other exception from startActivity
   * propagates.
   */
  public static final void startActivityOrElse(Fragment fragment, Intent intent, Function0<Unit> function0) {
    try {
      fragment.startActivity(intent);
    } catch (ActivityNotFoundException activityNotFoundException) {
      function0.invoke();
    }
  }

  public static void showCloseDialog(Fragment fragment, Integer num, int i) {
    // A close-labelled info dialog with no callback and the flag set.
    showInfoDialog(fragment, num, i, R.string.close, null, true);
  }

  public static final void showInfoDialog(Fragment fragment, Integer num, int i, int i2, final Function0<Unit> function0, boolean z) {

    String str = "";
    if (num != null) {
      num.intValue();
      str = fragment.getString(num.intValue());
      Intrinsics.checkNotNullExpressionValue(str, "getString(titleId)");
    }
    String title = str;

    String string = fragment.getString(i);
    Intrinsics.checkNotNullExpressionValue(string, "getString(messageId)");

    String string2 = fragment.getString(i2);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(primaryButtonTextId)");

    // Only cancellation runs the callback; the primary button has no handler here.
    SimpleDialogFragment.SimpleDialogListener dialogListener = new SimpleDialogFragment.SimpleDialogListener() {

      @Override
      public void onPrimaryClick() { }

      @Override
      public void onCancel() {
        Function0<Unit> action = function0;
        if (action != null) {
          action.invoke();
        }
      }

      @Override
      public void onActionClick() {}

      @Override
      public void onImageClick() { }
    };

    // No secondary label, spannable or trailing Integer is passed.
    new SimpleDialogFragment(title, string, string2, "", dialogListener, null, z, null).show(fragment.getParentFragmentManager(), "showTwoButtonDialog");
  }

  public static void showSpannableDialog(Fragment fragment, Integer num, Spannable spannable, int i, Function0 function0, int i2) {
    // Bit 1 drops the title id, bit 4 uses a fixed default label id, bit 8 drops the callback and
    // bit 16 sets the flag.
    showInfoSpannableDialog(fragment, (i2 & 1) != 0 ? null : num, spannable, (i2 & 4) != 0 ? 17039370 : i, (i2 & 8) != 0 ? null : function0, (i2 & 16) != 0);
  }

  public static final void showInfoSpannableDialog(Fragment fragment, Integer num, Spannable spannable, int i, final Function0<Unit> function0, boolean z) {
    Intrinsics.checkNotNullParameter(spannable, "messageSpannable");

    String str = "";
    if (num != null) {
      num.intValue();
      str = fragment.getString(num.intValue());
      Intrinsics.checkNotNullExpressionValue(str, "getString(titleId)");
    }
    String title = str;

    String string = fragment.getString(i);
    Intrinsics.checkNotNullExpressionValue(string, "getString(primaryButtonTextId)");

    SimpleDialogFragment.SimpleDialogListener dialogListener = new SimpleDialogFragment.SimpleDialogListener() {

      @Override
      public void onPrimaryClick() { }

      @Override
      public void onCancel() {
        Function0<Unit> action = function0;
        if (action != null) {
          action.invoke();
        }
      }

      @Override
      public void onActionClick() { }

      @Override
      public void onImageClick() { }
    };

    // The message string is empty because the Spannable carries the text; the trailing Integer is
    // null.
    new SimpleDialogFragment(title, "", string, "", dialogListener, spannable, z, null).show(fragment.getParentFragmentManager(), "showTwoButtonDialog");
  }

  public static void showDialogWithDefaults(Fragment fragment, Integer num, Integer num2, int i, int i2, Function0 function0, Function0 function02, boolean z, int i3) {
    // The leading Integer is always null. Bits 2 and 4 null the title and message ids, 8 and 16
    // swap in fixed default label ids, 32 and 64 drop each callback and 128 forces the flag true;
    // e.g. mask 6 gives an empty title and message with the caller's labels.
    showTwoButtonDialogWithIds(fragment, null, (i3 & 2) != 0 ? null : num, (i3 & 4) != 0 ? null : num2, (i3 & 8) != 0 ? 17039370 : i, (i3 & 16) != 0 ? 17039360 : i2, (i3 & 32) != 0 ? null : function0, (i3 & 64) != 0 ? null : function02, (i3 & 128) != 0 ? true : z);
  }

  public static void showSimpleDialog(Fragment fragment, String str, String str2, String str3, String str4, Function0 function0, int i) {
    // Bit 4 blanks the message and bit 32 drops the callback; the primary-click callback and the
    // leading Integer are always null and the flag is always true.
    showTwoButtonDialog(fragment, null, str, (i & 4) != 0 ? "" : str2, str3, str4, (i & 32) != 0 ? null : function0, null, true);
  }

  public static final void showTwoButtonDialogWithIds(Fragment fragment, Integer num, Integer num2, Integer num3, int i, int i2, Function0<Unit> function0, Function0<Unit> function02, boolean z) {
    Intrinsics.checkNotNullParameter(fragment, "<this>");
    String str = "";
    // A null title id becomes an empty title; a null message id likewise leaves the shared empty
    // str as the message.
    String string = num2 != null ? fragment.getString(num2.intValue()) : null;
    if (string == null) {
      string = "";
    }

    String string2 = num3 != null ? fragment.getString(num3.intValue()) : null;
    if (string2 != null) {
      str = string2;
    }
    String message = str;

    String string3 = fragment.getString(i);
    Intrinsics.checkNotNullExpressionValue(string3, "getString(primaryButtonTextId)");

    String string4 = fragment.getString(i2);
    Intrinsics.checkNotNullExpressionValue(string4, "getString(secondaryButtonTextId)");

    // num passes through untouched as the dialog's trailing Integer.
    showTwoButtonDialog(fragment, num, string, message, string3, string4, function0, function02, z);
  }

  public static final void showTwoButtonDialog(Fragment fragment, Integer num, String str, String str2, String str3, String str4, final Function0<Unit> function0, final Function0<Unit> function02, boolean z) {
    Intrinsics.checkNotNullParameter(fragment, "<this>");
    Intrinsics.checkNotNullParameter(str2, "message");

    // function0 runs on cancel and function02 on a primary click; action and image clicks are
    // ignored.
    SimpleDialogFragment.SimpleDialogListener dialogListener = new SimpleDialogFragment.SimpleDialogListener() {

      @Override
      public void onPrimaryClick() {
        Function0<Unit> action = function02;
        if (action != null) {
          action.invoke();
        }
      }

      @Override
      public void onCancel() {
        Function0<Unit> action = function0;
        if (action != null) {
          action.invoke();
        }
      }

      @Override
      public void onActionClick() { }

      @Override
      public void onImageClick() { }
    };

    // The Integer is the last constructor argument and no spannable is passed; the tag matches the
    // one the info dialogs use.
    new SimpleDialogFragment(str, str2, str3, str4, dialogListener, null, z, num).show(fragment.getParentFragmentManager(), "showTwoButtonDialog");
  }
}
