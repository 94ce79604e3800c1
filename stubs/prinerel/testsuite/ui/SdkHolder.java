// Stand-in for the prinerel ad-mediation SDK: its singleton under another name (see PrineRelConfig).
package prinerel.testsuite.ui;

import mediation.MediationManager;

public final class SdkHolder {
    public static PrineRelConfig getInstance() { return MediationManager.getInstance(); }
}
