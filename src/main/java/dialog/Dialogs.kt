package dialog

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.flow.ActivityDialogsKt

/** One button; [handleOnClick] runs when it is pressed. */
fun AppCompatActivity.showOneButtonDialog(
    @StringRes titleRes: Int?,
    @StringRes messageRes: Int,
    @StringRes buttonRes: Int,
    handleOnClick: (() -> Unit)?,
) = ActivityDialogsKt.showOneButtonDialog(this, titleRes, messageRes, buttonRes, handleOnClick, false)
