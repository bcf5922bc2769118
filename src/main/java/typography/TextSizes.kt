package typography

import android.util.TypedValue
import android.widget.TextView

/** Sets the text size in pixels, as a dimension read from a TypedArray gives it. */
fun TextView.setTextSizePx(sizePx: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx.toFloat())
}
