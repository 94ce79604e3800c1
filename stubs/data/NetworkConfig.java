// Stand-in for the prinerel ad-mediation SDK: a network's request limits.
package data;

public final class NetworkConfig {
    public int requestLimit;
    public int maxRequestLimit;
}
