/*
 * Defines a fixed catalogue of content entries, each bundling Android resource IDs for a title
 * string, optional body text, an icon, an image and a button drawable. The constants fall into
 * three groups by prefix: nine GUIDE entries, twelve TIRE entries and four CHECKLIST entries. The
 * enum holds no state beyond these constants, so callers resolve the IDs against the app's
 * resources themselves. Declaration order sets each constant's ordinal and the order of values(),
 * so inserting or moving a constant shifts every later entry.
 */
package mt.driving.satelliteview.maps.data.models

import androidx.annotation.Keep
import mt.driving.satelliteview.maps.R

@Keep
enum class InfoData(
    val titleRes: Int,
    val textRes: Int?,
    val iconRes: Int,
    val imageRes: Int,
    val buttonRes: Int
){
    /**
     * Each guide entry has its own title, text, icon, image and button drawable, numbered in step
     * from 1 to 9. Adding a tenth guide means adding matching string and drawable resources, or
     * the build fails on the missing R fields.
     */
    GUIDE_1(R.string.guide_title_1, R.string.guide_text_1, R.drawable.di_ic_prep_guide_1, R.drawable.di_img_guide_1, R.drawable.di_button_prep_guide_1),
    GUIDE_2(R.string.guide_title_2, R.string.guide_text_2, R.drawable.di_ic_prep_guide_2, R.drawable.di_img_guide_2, R.drawable.di_button_prep_guide_2),
    GUIDE_3(R.string.guide_title_3, R.string.guide_text_3, R.drawable.di_ic_prep_guide_3, R.drawable.di_img_guide_3, R.drawable.di_button_prep_guide_3),
    GUIDE_4(R.string.guide_title_4, R.string.guide_text_4, R.drawable.di_ic_prep_guide_4, R.drawable.di_img_guide_4, R.drawable.di_button_prep_guide_4),
    GUIDE_5(R.string.guide_title_5, R.string.guide_text_5, R.drawable.di_ic_prep_guide_5, R.drawable.di_img_guide_5, R.drawable.di_button_prep_guide_5),
    GUIDE_6(R.string.guide_title_6, R.string.guide_text_6, R.drawable.di_ic_prep_guide_6, R.drawable.di_img_guide_6, R.drawable.di_button_prep_guide_6),
    GUIDE_7(R.string.guide_title_7, R.string.guide_text_7, R.drawable.di_ic_prep_guide_7, R.drawable.di_img_guide_7, R.drawable.di_button_prep_guide_7),
    GUIDE_8(R.string.guide_title_8, R.string.guide_text_8, R.drawable.di_ic_prep_guide_8, R.drawable.di_img_guide_8, R.drawable.di_button_prep_guide_8),
    GUIDE_9(R.string.guide_title_9, R.string.guide_text_9, R.drawable.di_ic_prep_guide_9, R.drawable.di_img_guide_9, R.drawable.di_button_prep_guide_9),

    /**
     * All twelve tire entries share the same button drawable, while their title, text, icon and
     * image are numbered per entry. Changing that single drawable changes the button of every tire
     * entry at once.
     */
    TIRE_1(R.string.tire_title_1, R.string.tire_text_1, R.drawable.di_ic_tire_maintenance_1, R.drawable.di_img_tire_maintenance_1, R.drawable.di_button_tie_maintenance),
    TIRE_2(R.string.tire_title_2, R.string.tire_text_2, R.drawable.di_ic_tire_maintenance_2, R.drawable.di_img_tire_maintenance_2,R.drawable.di_button_tie_maintenance),
    TIRE_3(R.string.tire_title_3, R.string.tire_text_3, R.drawable.di_ic_tire_maintenance_3, R.drawable.di_img_tire_maintenance_3,R.drawable.di_button_tie_maintenance),
    TIRE_4(R.string.tire_title_4, R.string.tire_text_4, R.drawable.di_ic_tire_maintenance_4, R.drawable.di_img_tire_maintenance_4,R.drawable.di_button_tie_maintenance),
    TIRE_5(R.string.tire_title_5, R.string.tire_text_5, R.drawable.di_ic_tire_maintenance_5, R.drawable.di_img_tire_maintenance_5,R.drawable.di_button_tie_maintenance),
    TIRE_6(R.string.tire_title_6, R.string.tire_text_6, R.drawable.di_ic_tire_maintenance_6, R.drawable.di_img_tire_maintenance_6,R.drawable.di_button_tie_maintenance),
    TIRE_7(R.string.tire_title_7, R.string.tire_text_7, R.drawable.di_ic_tire_maintenance_7, R.drawable.di_img_tire_maintenance_7,R.drawable.di_button_tie_maintenance),
    TIRE_8(R.string.tire_title_8, R.string.tire_text_8, R.drawable.di_ic_tire_maintenance_8, R.drawable.di_img_tire_maintenance_8,R.drawable.di_button_tie_maintenance),
    TIRE_9(R.string.tire_title_9, R.string.tire_text_9, R.drawable.di_ic_tire_maintenance_9, R.drawable.di_img_tire_maintenance_9,R.drawable.di_button_tie_maintenance),
    TIRE_10(R.string.tire_title_10, R.string.tire_text_10, R.drawable.di_ic_tire_maintenance_10, R.drawable.di_img_tire_maintenance_10,R.drawable.di_button_tie_maintenance),
    TIRE_11(R.string.tire_title_11, R.string.tire_text_11, R.drawable.di_ic_tire_maintenance_11, R.drawable.di_img_tire_maintenance_11,R.drawable.di_button_tie_maintenance),
    TIRE_12(R.string.tire_title_12, R.string.tire_text_12, R.drawable.di_ic_tire_maintenance_12, R.drawable.di_img_tire_maintenance_12,R.drawable.di_button_tie_maintenance),

    /**
     * Checklist entries pass null for textRes, so any code that reads textRes must handle a
     * missing body text for these four constants. The semicolon after the last constant ends the
     * constant list.
     */
    CHECKLIST_1(R.string.therotical_test_preparation, null, R.drawable.di_ic_theoretical, R.drawable.di_image_theoretical, R.drawable.di_button_checklist_1),
    CHECKLIST_2(R.string.practical_test_preparation, null, R.drawable.di_ic_practical, R.drawable.di_image_practical, R.drawable.di_button_checklist_2),
    CHECKLIST_3(R.string.psychological_preparation, null, R.drawable.di_ic_psychological, R.drawable.di_image_psychological, R.drawable.di_button_checklist_3),
    CHECKLIST_4(R.string.physical_preparation, null, R.drawable.di_ic_physical, R.drawable.di_image_encouragement, R.drawable.di_button_checklist_4);

}
