package com.github.cyvirel.json_api.repository;

import G9.Continuation2;

import H9.ContinuationBase;

public final class RepositoryContinuation extends ContinuationBase {

    final JsonBackendRepository repository;

    Object savedArg0;

    Object savedArg1;

    Object savedArg2;

    int label;

    Object result;

    public RepositoryContinuation(JsonBackendRepository repository, Continuation2<? super RepositoryContinuation> continuation2) {
        super((Continuation2) continuation2);

        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;

        return repository.postRun(null, null, null, this);
    }
}
