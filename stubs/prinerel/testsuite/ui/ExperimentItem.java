// Stand-in for the prinerel ad-mediation SDK: an experiment row of its test suite.
package prinerel.testsuite.ui;

public final class ExperimentItem {
    public String name;
    public String id;
}
