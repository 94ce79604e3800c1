// Stand-in for the prinerel ad-mediation SDK: the registry of ad-network adapters (none here).
package mediationcore;

public final class MediationRegistry {
    private static MediationRegistry instance;
    private boolean initialized;

    public static synchronized MediationRegistry getInstance() {
        if (instance == null) instance = new MediationRegistry();
        return instance;
    }

    public void initialize() { initialized = true; }

    public boolean isInitialized() { return initialized; }
}
