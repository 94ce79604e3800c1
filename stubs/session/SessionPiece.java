// Stand-in for the prinerel ad-mediation SDK: one on-screen time piece (start and stop millis).
package session;

public final class SessionPiece {
    public final int kind;
    public final boolean sent;
    public long start;
    public long stop;

    public SessionPiece(int kind, boolean sent) {
        this.kind = kind;
        this.sent = sent;
    }
}
