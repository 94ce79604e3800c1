// Stand-in for the prinerel ad-mediation SDK: its Adjust adapter.
package adapter;

public final class AdjustAdapter {
    public String getAdapterVersion() { return "-"; }

    public String getSdkVersion() { return "-"; }
}
