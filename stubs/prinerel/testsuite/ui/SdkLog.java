// Stand-in for the prinerel ad-mediation SDK: its log under the name the session task uses.
package prinerel.testsuite.ui;

public final class SdkLog extends AdLog {
}
