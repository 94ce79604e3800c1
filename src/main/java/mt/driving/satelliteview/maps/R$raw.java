/*
 * Maps eight names to ints, assigned in declaration order by the static initializer on first use,
 * with values rising along the sorted names.
 */
package mt.driving.satelliteview.maps;

public final class R$raw
{
    public static int aboutlibraries;
    public static int lottie_2;
    public static int lottie_3;
    public static int radar_alarm2;
    public static int radar_start;
    public static int splash_icon;
    public static int update_dialog_loading;
    public static int update_dialog_scan;
    
    static {
        R$raw.aboutlibraries = 2131951616;
        // aboutlibraries is 2131951616 and lottie_2 is 2131951625, so the run skips eight values.
        // lottie_2 and lottie_3 share no value with the lottie field in R$id, which is 2131362496.
        R$raw.lottie_2 = 2131951625;
        R$raw.lottie_3 = 2131951626;
        R$raw.radar_alarm2 = 2131951630;
        R$raw.radar_start = 2131951631;
        R$raw.splash_icon = 2131951632;
        R$raw.update_dialog_loading = 2131951633;
        R$raw.update_dialog_scan = 2131951634;
    }
    
    private R$raw() {
    }
}
