/*
 * Holds integer IDs for array resources; code passes one to a resource lookup to load the list of
 * items defined in the app's resources.
 */
package mt.driving.satelliteview.maps;

public final class R$array {
    /**
     * The private constructor stops instantiation, so the class serves only as a holder of static
     * IDs.
     */
    private R$array() {
    }

    /**
     * Each ID packs three parts: high byte 0x7f for the app's own package, type byte 0x03 shared
     * by every array here, and a 16-bit entry index, so 0x7f03000d has index 0x0d, or 13.
     */
    public static int prep_checklist_cat_1_subcat_1 = 0x7f030001;
    public static int prep_checklist_cat_1_subcat_2 = 0x7f030002;
    public static int prep_checklist_cat_1_subcat_3 = 0x7f030003;
    public static int prep_checklist_cat_1_subcat_4 = 0x7f030004;
    public static int prep_checklist_cat_1_subcat_5 = 0x7f030005;
    public static int prep_checklist_cat_2_subcat_1 = 0x7f030006;
    public static int prep_checklist_cat_2_subcat_2 = 0x7f030007;
    public static int prep_checklist_cat_2_subcat_3 = 0x7f030008;
    public static int prep_checklist_cat_2_subcat_4 = 0x7f030009;
    public static int prep_checklist_cat_3_subcat_1 = 0x7f03000a;
    public static int prep_checklist_cat_3_subcat_2 = 0x7f03000b;
    public static int prep_checklist_cat_3_subcat_3 = 0x7f03000c;
    public static int prep_checklist_cat_4_subcat_1 = 0x7f03000d;

}
