// Stand-in for the prinerel ad-mediation SDK: the app-state observable (AppStateNotifier).
package app.ads.loader;

import java.util.Observable;

import prinerel.testsuite.ui.EventNotifier;

public final class AppStateHolder {
    public static final Observable observable = EventNotifier.INSTANCE;
}
