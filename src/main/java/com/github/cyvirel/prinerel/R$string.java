/*
 * Holds static integer resource IDs for strings, one field per string resource; the values are
 * plain ints, not final, and the private constructor prevents instances outside the class.
 */
package com.github.cyvirel.prinerel;

public final class R$string {
    public static int adh_prinerel_gdpr_dialog_text = 2132017254;
    public static int adh_prinerel_gdpr_dialog_text_2 = 2132017255;
    public static int adh_prinerel_gdpr_dialog_title = 2132017256;
    public static int adh_prinerel_gdpr_dialog_website = 2132017257;
    public static int adh_prinerel_gdpr_no_thanks = 2132017258;
    public static int adh_prinerel_gdpr_ok = 2132017259;
    public static int consent_dialog_title = 2132017531;
    public static int consent_negative_button = 2132017532;
    public static int consent_positive_button = 2132017533;

    private R$string() {
    }
}
