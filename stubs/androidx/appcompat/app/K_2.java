// Stand-in for the prinerel ad-mediation SDK (R8 put it in this package): a zone check's result.
package androidx.appcompat.app;

public final class K_2 {
    public final boolean a;
    public final long b;

    public K_2(boolean a, long b) {
        this.a = a;
        this.b = b;
    }
}
