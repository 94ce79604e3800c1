// Stand-in for the prinerel ad-mediation SDK: the app's banner listener.
package core;

import events.ViewEventListener;

public interface AdViewListener extends ViewEventListener {
}
