/*
 * Maps the three ic_launcher names to consecutive ints, 2131755008 to 2131755010, set once by the
 * static initializer when the class is first used.
 */
package mt.driving.satelliteview.maps;

public final class R$mipmap
{
    public static int ic_launcher;
    public static int ic_launcher_foreground;
    public static int ic_launcher_round;
    
    static {
        R$mipmap.ic_launcher = 2131755008;
        R$mipmap.ic_launcher_foreground = 2131755009;
        R$mipmap.ic_launcher_round = 2131755010;
    }
    
    private R$mipmap() {
    }
}
