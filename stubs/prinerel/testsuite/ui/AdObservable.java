// Stand-in for the prinerel ad-mediation SDK: its init-state observable (mediation.MediationEvents).
package prinerel.testsuite.ui;

import java.util.Observable;

import mediation.MediationEvents;

public final class AdObservable {
    public static final Observable instance = MediationEvents.initState;
}
