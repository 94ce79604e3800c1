// Stand-in for the prinerel ad-mediation SDK: a row of its test suite's error lists.
package prinerel.testsuite.ui;

public final class ErrorItem {
    public String name;
    public String message;
    public boolean isError;
}
