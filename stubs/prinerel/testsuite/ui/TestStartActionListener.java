// Stand-in for the prinerel ad-mediation SDK: its network adapter manager as its test suite uses
// it (core.TestStartActionListener): no network SDK is bundled.
package prinerel.testsuite.ui;

import prinerel.sdk.model.PrineRelBannerResponseItem;

public final class TestStartActionListener extends core.TestStartActionListener {
    private static final TestStartActionListener instance = new TestStartActionListener();

    public static TestStartActionListener getInstance() { return instance; }

    public void updatePlacement(PrineRelBannerResponseItem item, boolean fullscreen) {
        if (fullscreen) item.s = "fullscreen";
    }

    public SdkInfo getSdkInfo(String network) { return SdkChecker.hasSdk(network) ? new SdkInfo() : null; }
}
