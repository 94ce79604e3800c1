// Stand-in for the prinerel ad-mediation SDK: makes the rows of its test suite's lists
// (ItemViewProvider).
package prinerel.testsuite.ui;

public interface RowViewProvider extends ItemViewProvider {
}
