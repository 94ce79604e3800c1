// Stand-in for the prinerel ad-mediation SDK: its test suite's list selection callback.
package callbacks;

public interface ItemSelectedListener {
    void onItemSelected(int position);
}
