package mt.driving.satelliteview.maps;

public final class R$attr {
    private R$attr() {
    }

    /**
     * Every field shares type byte 0x04, and IDs rise with the alphabetical order of the names.
     */
    public static int sb_background = 0x7f04046f;
    public static int sb_corner_radius = 0x7f040470;
    public static int sb_icon = 0x7f040471;
    public static int shimmer_angle = 0x7f040497;
    public static int shimmer_color = 0x7f040498;
    public static int shimmer_duration = 0x7f040499;
    public static int shimmer_width = 0x7f04049a;
    public static int shimmering = 0x7f04049b;
    public static int textHintStrokeColor = 0x7f04056c;
    public static int textHintStrokeWidth = 0x7f04056d;
    public static int textStrokeColor = 0x7f04057c;
    public static int textStrokeWidth = 0x7f04057d;

}
