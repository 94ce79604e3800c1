/*
 * Runnable that performs one step on a ViewControllerBase, chosen by an action code fixed at
 * construction. The matching owner flag is cleared before the step is called.
 */
package app.ads.loader;

import prinerel.testsuite.ui.AdLog;

// Scheduled banner actions: 0 runs the scheduled waterfall, 1 starts the waterfall,
// 2 starts a new banner run, any other value resets the slide state.
public final class BannerScheduleTask implements Runnable {
    public final int action;
    public final ViewControllerBase owner;

    public BannerScheduleTask(ViewControllerBase bannerVC, int action) {
        this.action = action;
        this.owner = bannerVC;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                AdLog.verbose(this.owner.tag.concat(" scheduleWaterfall !!!waterfallScheduleRunnable!!! running ..!"));
                this.owner.runScheduledWaterfall();
                break;
            case 1:
                // The flag is cleared before startWaterfall, so the owner no longer treats this
                // start as pending while it runs.
                this.owner.startScheduled = false;
                this.owner.startWaterfall();
                break;
            case 2:
                AdLog.debug(this.owner.tag + " ***New Run for Banner scheduled : " + this.owner.zoneId);
                this.owner.runScheduled = false;
                this.owner.runWaterfall(true);
                break;
            default:
                // The slide index is reset to 0 before updateSlide(null). Any exception is printed
                // instead of propagated, so the thread that runs this task is not stopped by it.
                try {
                    this.owner.slideIndex = 0;
                    this.owner.updateSlide(null);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
        }
    }
}
