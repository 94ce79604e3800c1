/*
 * Keeps resume state for calls into ConstraintTrackingWorker.a. invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls that static method again with three nulls and this
 * object.
 */
package androidx.work.impl.workers;

public final class b_2 extends H9.c_2 {
    final ConstraintTrackingWorker worker;

    int label;
    Object result;

    public b_2(ConstraintTrackingWorker constraintTrackingWorker, G9.e_2<? super b_2> continuation2) {
        super(continuation2);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ConstraintTrackingWorker constraintTrackingWorker = this.worker;
        return ConstraintTrackingWorker.a(constraintTrackingWorker, null, null, null, this);
    }
}
