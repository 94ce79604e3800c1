// Stand-in for the prinerel ad-mediation SDK: holds its UMP consent state (null until made, or
// none once UMP is off).
package consent;

public final class AppHarborSdk {
    private static final AppHarborSdk instance = new AppHarborSdk();
    public UmpConsentState umpState;
    public boolean umpDisabled;

    public static AppHarborSdk getInstance() { return instance; }
}
