package util

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.flow.ActivityDialogsKt

/** The colour this context's theme gives [attr]. */
fun Context.getAttrColor(@AttrRes attr: Int): Int = ContextUtils.getColorFromAttr(this, attr)

/** One "OK" button that only closes the dialog. */
fun AppCompatActivity.showOneButtonDialog(
    @StringRes title: Int? = null,
    @StringRes body: Int,
    @StringRes button: Int = android.R.string.ok,
) = ActivityDialogsKt.showOneButtonDialog(this, title, body, button, null, false)
