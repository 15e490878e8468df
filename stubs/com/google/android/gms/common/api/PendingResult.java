// Stand-in for Play services' PendingResult (com.google.android.gms:play-services-base): a result that is already there.
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }
}
