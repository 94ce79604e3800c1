package textutils

import android.widget.TextView
import androidx.annotation.StringRes

/** Shows a string resource with the styling (spans) it carries. */
fun TextView.setStyledText(@StringRes resId: Int) {
    text = context.getText(resId)
}
