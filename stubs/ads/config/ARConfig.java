// Stand-in for the prinerel ad-mediation SDK: its auto-reload settings.
package ads.config;

public final class ARConfig {
    public int percentage;
}
