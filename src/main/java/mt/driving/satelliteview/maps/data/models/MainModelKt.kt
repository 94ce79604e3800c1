/*
 * Declares three top-level read-only lists of DrivingSkillsCategory, each item built from an id
 * plus title, subtitle text and image resource IDs. drivingChecklist holds ten items, drivingTips
 * twelve and carControls six. The JvmName annotation fixes the generated Java class to
 * MainModelKt, so Java code reads these lists through static getters such as
 * MainModelKt.getDrivingTips(). Each list numbers its ids from 1 on its own, so an id only
 * identifies an item together with the list it came from. All three lists are built together when
 * that class is first initialised, and the same instances are then shared by every reader.
 */
@file:JvmName("MainModelKt")

package mt.driving.satelliteview.maps.data.models

import mt.driving.satelliteview.maps.R

/**
 * Ten checklist items, each using driving_checklist_N resources for title, subtitle and image. Ids
 * run 1 to 10 in list order, so id N sits at index N - 1. For example, id 4 is
 * drivingChecklist[3]. Keep ids and positions in step when inserting an item, or any lookup by
 * index will land on the wrong entry.
 */
val drivingChecklist = listOf(
    DrivingSkillsCategory(
        id = 1,
        titleRes = R.string.driving_checklist_1_title,
        textRes = R.string.driving_checklist_1_subtitle,
        imageRes = R.drawable.driving_checklist_image_1
    ),
    DrivingSkillsCategory(
        id = 2,
        titleRes = R.string.driving_checklist_2_title,
        textRes = R.string.driving_checklist_2_subtitle,
        imageRes = R.drawable.driving_checklist_image_2
    ),
    DrivingSkillsCategory(
        id = 3,
        titleRes = R.string.driving_checklist_3_title,
        textRes = R.string.driving_checklist_3_subtitle,
        imageRes = R.drawable.driving_checklist_image_3
    ),
    DrivingSkillsCategory(
        id = 4,
        titleRes = R.string.driving_checklist_4_title,
        textRes = R.string.driving_checklist_4_subtitle,
        imageRes = R.drawable.driving_checklist_image_4
    ),
    DrivingSkillsCategory(
        id = 5,
        titleRes = R.string.driving_checklist_5_title,
        textRes = R.string.driving_checklist_5_subtitle,
        imageRes = R.drawable.driving_checklist_image_5
    ),
    DrivingSkillsCategory(
        id = 6,
        titleRes = R.string.driving_checklist_6_title,
        textRes = R.string.driving_checklist_6_subtitle,
        imageRes = R.drawable.driving_checklist_image_6
    ),
    DrivingSkillsCategory(
        id = 7,
        titleRes = R.string.driving_checklist_7_title,
        textRes = R.string.driving_checklist_7_subtitle,
        imageRes = R.drawable.driving_checklist_image_7
    ),
    DrivingSkillsCategory(
        id = 8,
        titleRes = R.string.driving_checklist_8_title,
        textRes = R.string.driving_checklist_8_subtitle,
        imageRes = R.drawable.driving_checklist_image_8
    ),
    DrivingSkillsCategory(
        id = 9,
        titleRes = R.string.driving_checklist_9_title,
        textRes = R.string.driving_checklist_9_subtitle,
        imageRes = R.drawable.driving_checklist_image_9
    ),
    DrivingSkillsCategory(
        id = 10,
        titleRes = R.string.driving_checklist_10_title,
        textRes = R.string.driving_checklist_10_subtitle,
        imageRes = R.drawable.driving_checklist_image_10
    )
)

/**
 * Twelve tip items with ids 1 to 12 in order. Title and subtitle come from driving_tips_N strings,
 * while the images are the driving_hints_N drawables. The drawable prefix therefore differs from
 * the string prefix, which matters when adding a thirteenth tip. Here id 12 sits at index 11, and
 * a new tip needs a new string pair and a new drawable, each with its own prefix.
 */
val drivingTips = listOf(
    DrivingSkillsCategory(
        id = 1,
        titleRes = R.string.driving_tips_1_title,
        textRes = R.string.driving_tips_1_subtitle,
        imageRes = R.drawable.driving_hints_1
    ),

    DrivingSkillsCategory(
        id = 2,
        titleRes = R.string.driving_tips_2_title,
        textRes = R.string.driving_tips_2_subtitle,
        imageRes = R.drawable.driving_hints_2
    ),
    DrivingSkillsCategory(
        id = 3,
        titleRes = R.string.driving_tips_3_title,
        textRes = R.string.driving_tips_3_subtitle,
        imageRes = R.drawable.driving_hints_3
    ),
    DrivingSkillsCategory(
        id = 4,
        titleRes = R.string.driving_tips_4_title,
        textRes = R.string.driving_tips_4_subtitle,
        imageRes = R.drawable.driving_hints_4
    ),
    DrivingSkillsCategory(
        id = 5,
        titleRes = R.string.driving_tips_5_title,
        textRes = R.string.driving_tips_5_subtitle,
        imageRes = R.drawable.driving_hints_5
    ),
    DrivingSkillsCategory(
        id = 6,
        titleRes = R.string.driving_tips_6_title,
        textRes = R.string.driving_tips_6_subtitle,
        imageRes = R.drawable.driving_hints_6
    ),
    DrivingSkillsCategory(
        id = 7,
        titleRes = R.string.driving_tips_7_title,
        textRes = R.string.driving_tips_7_subtitle,
        imageRes = R.drawable.driving_hints_7
    ),
    DrivingSkillsCategory(
        id = 8,
        titleRes = R.string.driving_tips_8_title,
        textRes = R.string.driving_tips_8_subtitle,
        imageRes = R.drawable.driving_hints_8
    ),
    DrivingSkillsCategory(
        id = 9,
        titleRes = R.string.driving_tips_9_title,
        textRes = R.string.driving_tips_9_subtitle,
        imageRes = R.drawable.driving_hints_9
    ),
    DrivingSkillsCategory(
        id = 10,
        titleRes = R.string.driving_tips_10_title,
        textRes = R.string.driving_tips_10_subtitle,
        imageRes = R.drawable.driving_hints_10
    ),
    DrivingSkillsCategory(
        id = 11,
        titleRes = R.string.driving_tips_11_title,
        textRes = R.string.driving_tips_11_subtitle,
        imageRes = R.drawable.driving_hints_11
    ),
    DrivingSkillsCategory(
        id = 12,
        titleRes = R.string.driving_tips_12_title,
        textRes = R.string.driving_tips_12_subtitle,
        imageRes = R.drawable.driving_hints_12
    )
)

/**
 * Six car-control items, ids 1 to 6, each taking its title and subtitle from
 * driving_car_controls_N strings and its image from car_controls_N drawables. These ids overlap
 * with the first six ids of the other two lists. So id 3 here and id 3 in drivingTips are
 * different items, and code that stores or passes an id must also keep track of which list it came
 * from.
 */
val carControls = listOf(
    DrivingSkillsCategory(
        id = 1,
        titleRes = R.string.driving_car_controls_1_title,
        textRes = R.string.driving_car_controls_1_subtitle,
        imageRes = R.drawable.car_controls_1
    ),
    DrivingSkillsCategory(
        id = 2,
        titleRes = R.string.driving_car_controls_2_title,
        textRes = R.string.driving_car_controls_2_subtitle,
        imageRes = R.drawable.car_controls_2
    ),
    DrivingSkillsCategory(
        id = 3,
        titleRes = R.string.driving_car_controls_3_title,
        textRes = R.string.driving_car_controls_3_subtitle,
        imageRes = R.drawable.car_controls_3
    ),
    DrivingSkillsCategory(
        id = 4,
        titleRes = R.string.driving_car_controls_4_title,
        textRes = R.string.driving_car_controls_4_subtitle,
        imageRes = R.drawable.car_controls_4
    ),
    DrivingSkillsCategory(
        id = 5,
        titleRes = R.string.driving_car_controls_5_title,
        textRes = R.string.driving_car_controls_5_subtitle,
        imageRes = R.drawable.car_controls_5
    ),
    DrivingSkillsCategory(
        id = 6,
        titleRes = R.string.driving_car_controls_6_title,
        textRes = R.string.driving_car_controls_6_subtitle,
        imageRes = R.drawable.car_controls_6
    )
)
