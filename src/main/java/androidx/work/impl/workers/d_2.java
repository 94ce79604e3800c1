/*
 * Keeps resume state for ConstraintTrackingWorker.b. invokeSuspend records the result, sets
 * label's sign bit, and re-enters b with the worker and this object, so b receives the stored
 * state.
 */
package androidx.work.impl.workers;

public final class d_2 extends H9.c_2 {
    Object L$0;
    Object L$1;
    final ConstraintTrackingWorker worker;

    int label;
    Object result;

    public d_2(ConstraintTrackingWorker constraintTrackingWorker,
            G9.e_2<? super d_2> continuation2) {
        super(continuation2);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.b(this.worker, this);
    }
}
