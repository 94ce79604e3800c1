/*
 * Lists the locked features, each pairing a drawable, a title string and a body string that
 * LockedDialog binds; the lowercased constant name also forms that dialog's event keys, so
 * renaming a constant changes them.
 */
package mt.driving.satelliteview.maps.ui.dialogs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mt.driving.satelliteview.maps.R

enum class LockedMenu(@DrawableRes val imageRes: Int, @StringRes val titleRes: Int, @StringRes val textRes: Int) {
    AI(R.drawable.di_locked_img_ai, R.string.locked_dialog_title_ai, R.string.locked_dialog_text_ai),
    TEST(R.drawable.di_locked_img_driving_test, R.string.locked_dialog_title_test, R.string.locked_dialog_text_test),
    GUIDE(R.drawable.di_locked_img_driving_guide, R.string.locked_dialog_title_guide, R.string.locked_dialog_text_guide),
    CHECKLIST(R.drawable.di_locked_img_driving_checklist, R.string.locked_dialog_title_checklist, R.string.locked_dialog_text_checklist),
}
