// Stand-in for Play services' PendingResultUtil (com.google.android.gms:play-services-base): turns a PendingResult into a completed Task.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PendingResultUtil {
    public static <R extends Result, T extends Response<R>> Task<T> toResponseTask(PendingResult<R> pendingResult, T response) {
        // Awaits on the calling thread and returns an already completed task; Play services
        // completes the task later from a result callback.
        R result = pendingResult.await();
        Status status = result.getStatus();
        if (!status.isSuccess()) {
            return Tasks.forException(status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status));
        }
        response.setResult(result);
        return Tasks.forResult(response);
    }

    public static <R extends Result> Task<Void> toVoidTask(PendingResult<R> pendingResult) {
        Status status = pendingResult.await().getStatus();
        if (!status.isSuccess()) {
            return Tasks.forException(status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status));
        }
        return Tasks.forResult(null);
    }
}
