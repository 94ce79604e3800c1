// Stand-in for the AppHarbr ad-verification SDK: not started, so it has no session.
package protection;

public final class AppHarborSdk {
    private static final AppHarborSdk instance = new AppHarborSdk();

    public static AppHarborSdk getInstance() { return instance; }

    public Object getSession() { return null; }
}
