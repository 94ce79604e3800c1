// Stand-in for the prinerel ad-mediation SDK: the init state its ad loaders read: ready once the
// SDK is initialised, and whether the fetched config disables the SDK.
package core;

import java.util.concurrent.atomic.AtomicReference;

public final class SdkInitializer {
    public boolean ready;
    public final AtomicReference<State> configHolder = new AtomicReference<>(new State());

    public static final class State {
        public boolean disabled;
    }
}
