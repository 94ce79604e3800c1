// Stand-in for the prinerel ad-mediation SDK: its log under the name SplashActivity uses (AdLog).
package mediation;

import prinerel.testsuite.ui.AdLog;

public final class MediationLog extends AdLog {
}
