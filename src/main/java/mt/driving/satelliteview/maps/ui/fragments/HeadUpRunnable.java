package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Runnable that calls the static head-up handler selected by {@code kind}.
 */
public final class HeadUpRunnable implements Runnable {
    public final int kind;

    public HeadUpRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HeadUpFragment.onStatusCheckDone();
                return;
            default:
                HeadUpFragment.onDelayedStart();
        }
    }
}
