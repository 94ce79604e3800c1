// Stand-in for the prinerel ad-mediation SDK (R8 put this lambda group in this package): its
// posted actions by kind; their bodies are not in the tree, so running one does nothing.
package androidx.work.impl;

public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) { this.kind = kind; }

    @Override
    public void run() { }
}
