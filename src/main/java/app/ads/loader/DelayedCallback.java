/*
 * Runnable that BannerController.dispatchCallback posts on its handler to call handleCallback
 * later with the captured event and error code.
 */
package app.ads.loader;

public final class DelayedCallback implements Runnable {
    public final BannerController controller;
    public final int event;
    public final int errorCode;

    public DelayedCallback(BannerController bannerController, int event, int errorCode) {
        this.controller = bannerController;
        this.event = event;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        int event = this.event;
        int errorCode = this.errorCode;
        this.controller.handleCallback(event, errorCode);
    }
}
