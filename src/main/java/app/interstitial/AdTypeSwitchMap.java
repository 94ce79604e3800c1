/*
 * A static table from AdType ordinal to a switch case number, filled once when the class loads.
 */
package app.interstitial;

public abstract class AdTypeSwitchMap {

    public static final int[] $SwitchMap$app$interstitial$AdType;

    static {
        int[] map = new int[AdType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            map[AdType.APP_OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdType.REWARDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$interstitial$AdType = map;
    }
}
