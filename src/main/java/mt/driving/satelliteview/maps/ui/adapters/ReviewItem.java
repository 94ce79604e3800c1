/*
 * Fixes the three onboarding reviews, each pairing a drawable with a name string and a text
 * string. The pager adapter picks one by index through getEntries and hands it to a review page
 * fragment.
 */
package mt.driving.satelliteview.maps.ui.adapters;

import kotlin.enums.EnumEntries;
import mt.driving.satelliteview.maps.R;

public enum ReviewItem {
    REVIEW1(R.drawable.onb_review_image_1, R.string.onb_review_name_1, R.string.onb_review_text_1),
    REVIEW2(R.drawable.onb_review_image_2, R.string.onb_review_name_2, R.string.onb_review_text_2),
    REVIEW3(R.drawable.onb_review_image_3, R.string.onb_review_name_3, R.string.onb_review_text_3);

    /**
     * Built once from values() when the class loads, so getEntries always returns the same list in
     * declaration order: REVIEW1, then REVIEW2, then REVIEW3.
     */
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int imageRes;
    private final int nameRes;
    private final int textRes;

    ReviewItem(int imageRes, int nameRes, int textRes) {
        this.imageRes = imageRes;
        this.nameRes = nameRes;
        this.textRes = textRes;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }
}
