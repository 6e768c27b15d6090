/*
 * The reply to one request: its HTTP code and either the successful body (succeed, for a 2xx
 * code) or the failed one (failed); the other is null.
 */
package com.quaberel.adsdkplus.net.kalle.simple;

public final class SimpleResponse<S, F> {
    private final int code;
    private final S succeed;
    private final F failed;

    public SimpleResponse(int code, S succeed, F failed) {
        this.code = code;
        this.succeed = succeed;
        this.failed = failed;
    }

    public int code() {
        return code;
    }

    public boolean isSucceed() {
        return code >= 200 && code < 300;
    }

    public S succeed() {
        return succeed;
    }

    public F failed() {
        return failed;
    }
}
