// Stand-in for the prinerel ad-mediation SDK: turns on its network request limits.
package core;

public final class RequestLimiter {
}
