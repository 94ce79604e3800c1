/*
 * Keeps resume state for g_2.emit. invokeSuspend stores the result, sets label's sign bit, and
 * calls emit on the same flow with a null value.
 */
package androidx.work.impl.workers;

public final class f_2 extends H9.c_2 {
    Object L$0;
    Object L$1;
    final g_2 flow;

    int label;
    Object result;

    public f_2(g_2 constraintsFlow, G9.e_2 continuation2) {
        super(continuation2);
        this.flow = constraintsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
