// Stand-in for the prinerel ad-mediation SDK: its zone config loader.
package prinerel.testsuite.ui;

public final class ConfigLoader {
    private static final ConfigLoader instance = new ConfigLoader();

    public static ConfigLoader getInstance() { return instance; }
}
