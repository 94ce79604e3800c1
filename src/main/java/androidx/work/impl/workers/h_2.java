/*
 * Keeps resume state for the static j_2.a. invokeSuspend stores the result, sets label's sign bit,
 * and calls j_2.a(null, null, this).
 */
package androidx.work.impl.workers;

public final class h_2 extends H9.c_2 {
    int label;
    Object result;

    public h_2(G9.e_2<? super h_2> continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return j_2.a(null, null, this);
    }
}
