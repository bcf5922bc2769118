/*
 * Extension-style helpers on an AppCompatActivity that open a URL, either in an external viewer or
 * in WebViewActivity, and that build and show SimpleDialogFragment dialogs. Each dialog helper
 * resolves its string resource ids through the activity, turns a null title id into an empty
 * title, and picks a listener that maps dialog events to optional callbacks. It then shows the
 * fragment on the activity's support fragment manager. The helpers that take an int mask use each
 * set bit to replace one argument with a default before building or delegating, so one entry point
 * serves several call shapes.
 */
package app.flow;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.widgets.SimpleDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import io.lordarel.disco.R;
import io.lordarel.disco.ui.features.room.offers.WebViewActivity;
import kotlin.Unit;
import util.ContextUtils;

public final class ActivityDialogsKt {

  /**
   * The URL goes to Uri.parse as given, unlike openWebViewActivity, which normalizes it first;
   * startActivity throws ActivityNotFoundException when nothing handles the VIEW intent.
   */
  public static final void openUrlInBrowser(AppCompatActivity activity, String str) {
    Intrinsics.checkNotNullParameter(str, "url");
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(Uri.parse(str));
    activity.startActivity(intent);
  }

  public static final void openWebViewActivity(final AppCompatActivity activity, final String str) {
    Intrinsics.checkNotNullParameter(str, "url");
    Intent intent = new Intent(activity, WebViewActivity.class);
    // The link reaches WebViewActivity as the ARG_LINK_URL extra after ContextUtils.normalizeUrl,
    // so the receiving activity must read that same key.
    intent.putExtra("ARG_LINK_URL", ContextUtils.normalizeUrl(str));
    activity.startActivity(intent);
  }

  public static final void showOneButtonDialog(final AppCompatActivity activity, Integer num, final int i, final int i2, final Function0<Unit> function0, boolean z) {
    Intrinsics.checkNotNullParameter(activity, "<this>");

    // A null titleId skips the lookup and leaves an empty title, so callers can omit the title.
    String str = "";
    if (num != null) {
      num.intValue();
      str = activity.getString(num.intValue());
      Intrinsics.checkNotNullExpressionValue(str, "getString(titleId)");
    }
    String title = str;

    String string = activity.getString(i);
    Intrinsics.checkNotNullExpressionValue(string, "getString(messageId)");

    String string2 = activity.getString(i2);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(primaryButtonTextId)");

    // Only onCancel is wired: the optional callback runs when the dialog is cancelled, and a
    // primary-button click runs nothing here.
    SimpleDialogFragment.SimpleDialogListener dialogListener = new SimpleDialogFragment.SimpleDialogListener() {

      @Override
      public final void onActionClick() {
      }

      @Override
      public final void onCancel() {
        Function0<Unit> action = function0;
        if (action != null) {
          action.invoke();
        }
      }

      @Override
      public final void onImageClick() {
      }

      @Override
      public final void onPrimaryClick() {
      }
    };
    // The secondary label is empty and no spannable or trailing Integer is passed; z is forwarded
    // unchanged as the dialog's boolean flag.
    new SimpleDialogFragment(title, string, string2, "", dialogListener, null, z, null).show(activity.getSupportFragmentManager(), "showOneButtonDialog");
  }

  public static final void showOneButtonSpannableDialog(AppCompatActivity activity, Integer num, Spannable spannable, int i, Integer num2, final Function0<Unit> function0, boolean z) {
    Intrinsics.checkNotNullParameter(spannable, "messageSpannable");

    String str = "";
    if (num != null) {
      num.intValue();
      str = activity.getString(num.intValue());
      Intrinsics.checkNotNullExpressionValue(str, "getString(titleId)");
    }
    String title = str;

    String string = activity.getString(i);
    Intrinsics.checkNotNullExpressionValue(string, "getString(primaryButtonTextId)");

    SimpleDialogFragment.SimpleDialogListener dialogListener = new SimpleDialogFragment.SimpleDialogListener() {

      @Override
      public final void onActionClick() {
      }

      @Override
      public final void onCancel() {
        Function0<Unit> action = function0;
        if (action != null) {
          action.invoke();
        }
      }

      @Override
      public final void onImageClick() {
      }

      @Override
      public final void onPrimaryClick() {
      }
    };
    // The plain message is empty because the Spannable carries the text, and num2 is forwarded as
    // the last constructor argument.
    new SimpleDialogFragment(title, "", string, "", dialogListener, spannable, z, num2).show(activity.getSupportFragmentManager(), "showOneButtonDialog");
  }

  /**
   * Mask bits: 8 swaps the primary label for a fixed default id, 16 does the same for the
   * secondary label, 32 drops the callback and 128 turns the flag on, the only source of the flag
   * since no boolean parameter exists. For example i5 = 8 | 128 keeps i4 and function0, uses the
   * default primary label and shows with the flag true.
   */
  public static void showTwoButtonDialogWithIds(AppCompatActivity activity, int i, int i2, int i3, int i4, Function0 function0, int i5) {
    int i6 = (i5 & 8) != 0 ? 17039370 : i3;
    int i7 = (i5 & 16) != 0 ? 17039360 : i4;
    Function0 function02 = (i5 & 32) != 0 ? null : function0;
    boolean z = (i5 & 128) != 0;
    Intrinsics.checkNotNullParameter(activity, "<this>");
    String string = activity.getString(i);
    Intrinsics.checkNotNullExpressionValue(string, "getString(titleId)");
    String string2 = activity.getString(i2);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(messageId)");
    String string3 = activity.getString(i6);
    Intrinsics.checkNotNullExpressionValue(string3, "getString(primaryButtonTextId)");
    String string4 = activity.getString(i7);
    Intrinsics.checkNotNullExpressionValue(string4, "getString(secondaryButtonTextId)");
    // TwoActionListener gets the callback in its first slot, which it runs from onCancel; its
    // primary-click slot is null.
    new SimpleDialogFragment(string, string2, string3, string4, new TwoActionListener(function02, null), null, z, null).show(activity.getSupportFragmentManager(), "showTwoButtonDialog");
  }

  public static void showTwoButtonSpannableDialog(AppCompatActivity activity, int i, Spannable spannable, int i2, Function0 function0, Function0 function02, int i3) {
    int i4 = (i3 & 8) != 0 ? 17039370 : i2;
    // Unless bit 16 is set, the secondary label is R.string.cancel whatever the other arguments
    // are.
    int i5 = (i3 & 16) != 0 ? 17039360 : R.string.cancel;
    Function0 function03 = (i3 & 32) != 0 ? null : function0;
    Function0 function04 = (i3 & 64) != 0 ? null : function02;
    // Here the flag comes from bit 512 rather than 128.
    boolean z = (i3 & 512) != 0;
    String string = activity.getString(i);
    Intrinsics.checkNotNullExpressionValue(string, "getString(titleId)");
    String string2 = activity.getString(i4);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(primaryButtonTextId)");
    String string3 = activity.getString(i5);
    Intrinsics.checkNotNullExpressionValue(string3, "getString(secondaryButtonTextId)");
    // The first callback runs on cancel and the second on primary click, through
    // FourActionListener's first two slots.
    new SimpleDialogFragment(string, "", string2, string3, new FourActionListener(function03, function04, null, null), spannable, z, null).show(activity.getSupportFragmentManager(), "showTwoButtonDialog");
  }

  public static void showOneButtonDialogDefaults(AppCompatActivity activity, Integer num, int i, int i2, Function0 function0, int i3) {
    // Bits 1, 4, 8 and 16 set the title id to null, the label to a fixed default id, the callback
    // to null and the flag to true; e.g. mask 1 shows an untitled dialog with the caller's label
    // and the flag false.
    showOneButtonDialog(activity, (i3 & 1) != 0 ? null : num, i, (i3 & 4) != 0 ? 17039370 : i2, (i3 & 8) != 0 ? null : function0, (i3 & 16) != 0);
  }

  public static void showGotItDialog(AppCompatActivity activity, Integer num, Spannable spannable, Function0 function0, int i) {
    // Unless bit 4 is set the button label is R.string.got_it, and bit 4 swaps in a fixed default
    // id; the trailing Integer is always null here.
    showOneButtonSpannableDialog(activity, (i & 1) != 0 ? null : num, spannable, (i & 4) != 0 ? 17039370 : R.string.got_it, null, (i & 16) != 0 ? null : function0, (i & 32) != 0);
  }
}
