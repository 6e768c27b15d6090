/*
 * Receives the outcome of one request of the ad SDK's HTTP client (http.HttpClient), on the main
 * thread: onStart, then onResponse or onException, then onEnd. S is the type of a successful body,
 * F of a failed one (both the body text here).
 */
package com.quaberel.adsdkplus.net.kalle.simple;

public abstract class Callback<S, F> {
    public abstract void onStart();

    public abstract void onResponse(SimpleResponse<S, F> response);

    public abstract void onException(Exception e);

    public abstract void onCancel();

    public abstract void onEnd();
}
