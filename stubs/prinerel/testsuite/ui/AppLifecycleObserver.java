// Stand-in for the prinerel ad-mediation SDK: on each app-state change ([1] foreground) it
// registers or drops the SDK's activity callbacks.
package prinerel.testsuite.ui;

import java.util.Observable;
import java.util.Observer;

import mediation.MediationManager;

public final class AppLifecycleObserver implements Observer {
    @Override
    public void update(Observable observable, Object arg) {
        PrineRelInitializer initializer = ((PrineRelConfig) MediationManager.getInstance()).config;
        if (initializer != null) initializer.toggleActivityCallbacks((Integer) ((Object[]) arg)[0] != 1);
    }
}
