/*
 * Keeps the state of a suspended call into JsonBackendRepository: three saved arguments, a label
 * and the last result. On resume it stores the result and calls postRun again, passing itself as
 * the continuation.
 */
package com.github.cyvirel.json_api.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {

    final JsonBackendRepository repository;

    Object savedArg0;

    Object savedArg1;

    Object savedArg2;

    int label;

    Object result;

    public RepositoryContinuation(JsonBackendRepository repository, Continuation<? super RepositoryContinuation> continuation2) {
        super((Continuation) continuation2);

        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the rest, so a label of 1 becomes Integer.MIN_VALUE | 1.
        label |= Integer.MIN_VALUE;

        return repository.postRun(null, null, null, this);
    }
}
