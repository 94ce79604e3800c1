// Stand-in for a class that R8 put in this package, under the names its callers use: the prinerel
// ad-mediation SDK's callback of a finished bidding round (kind; its body is not in the tree), and the
// IAB Open Measurement SDK's integration partner of its second copy (name and version; webview/bridge).
package androidx.room.coroutines;

public final class a_2 implements Runnable {
    public final int kind;
    public final String name;
    public final String version;

    public a_2(int kind) { this(kind, null, null); }

    public a_2(String name, String version) { this(0, name, version); }

    private a_2(int kind, String name, String version) {
        this.kind = kind;
        this.name = name;
        this.version = version;
    }

    @Override
    public void run() { }
}
