/*
 * Single shared Observable for player events. notifyPlayerEvent sends observers a new
 * androidx.work.impl.a_2 built with 14, holding the lock that pairs setChanged with the
 * notification.
 */
package evtalia.util;

import prinerel.sdk.evtalia.core.AFAMraidVideoPlayerActivity;

import java.util.Observable;

public final class VideoPlayerObservable extends Observable {
    public static final VideoPlayerObservable instance = new VideoPlayerObservable();

    public final void notifyPlayerEvent(AFAMraidVideoPlayerActivity aFAMraidVideoPlayerActivity) {
        synchronized (this) {
            setChanged();
            notifyObservers(new androidx.work.impl.a_2(14));
        }
    }
}
