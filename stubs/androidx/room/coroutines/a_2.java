// Stand-in for the prinerel ad-mediation SDK (R8 put this lambda group in this package): the
// callback of a finished bidding round; its body is not in the tree.
package androidx.room.coroutines;

public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) { this.kind = kind; }

    @Override
    public void run() { }
}
