// Stand-in for the prinerel ad-mediation SDK: its init-state observable (mediation.MediationEvents).
package core;

import java.util.Observable;

import mediation.MediationEvents;

public final class InitNotifier {
    public static final Observable observable = MediationEvents.initState;
}
