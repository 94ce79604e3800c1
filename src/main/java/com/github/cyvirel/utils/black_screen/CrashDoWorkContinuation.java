/*
 * Holds the resumption state for CrashService.doWork: four saved objects, a label and the last
 * result. On resume it records the result, sets the top bit of label while keeping its other bits,
 * and calls doWork again with itself.
 */
package com.github.cyvirel.utils.black_screen;

import coroutines.Continuation2;
import coroutinesimpl.ContinuationImpl;

public final class CrashDoWorkContinuation extends ContinuationImpl {
	Object L$0;
	Object L$1;
	Object L$2;
	Object L$3;
	int label;
	Object result;
	final CrashService this$0;

	public CrashDoWorkContinuation(CrashService service, Continuation2<? super CrashDoWorkContinuation> continuation) {
		super(continuation);
		this.this$0 = service;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label = this.label | Integer.MIN_VALUE;
		return this.this$0.doWork(this);
	}
}
