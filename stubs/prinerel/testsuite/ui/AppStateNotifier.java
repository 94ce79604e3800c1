// Stand-in for the prinerel ad-mediation SDK: tells its observers the app state ([1] foreground).
package prinerel.testsuite.ui;

public final class AppStateNotifier {
    public static final EventNotifier INSTANCE = EventNotifier.INSTANCE;
}
