/*
 * A Callback whose events do nothing unless overridden.
 */
package com.quaberel.adsdkplus.net.kalle.simple;

/**
 * The failed-body type is fixed to String, so a subclass chooses only the success type and
 * overrides just the events it needs.
 */
public class SimpleCallback<S> extends Callback<S, String> {
    @Override
    public void onStart() {
    }

    @Override
    public void onResponse(SimpleResponse<S, String> response) {
    }

    @Override
    public void onException(Exception e) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEnd() {
    }
}
