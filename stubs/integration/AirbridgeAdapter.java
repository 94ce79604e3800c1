// Stand-in for the prinerel ad-mediation SDK: its Airbridge adapter.
package integration;

public final class AirbridgeAdapter {
}
