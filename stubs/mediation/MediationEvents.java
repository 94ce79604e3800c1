// Stand-in for the prinerel ad-mediation SDK: where it announces its init state ([1] done, [0] failed).
package mediation;

import java.util.Observable;

public final class MediationEvents {
    public static final Observable initState = new Observable() {
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };
}
