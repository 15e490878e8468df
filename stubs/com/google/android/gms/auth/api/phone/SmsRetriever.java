// Stand-in for Play services' SMS Retriever (com.google.android.gms:play-services-auth-api-phone): starting it succeeds, but no SMS is ever delivered.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static Client getClient(Context context) {
        return new Client();
    }

    public static final class Client {
        /**
         * No broadcast follows, not even the timeout one Play services sends after five minutes.
         */
        public Task<Void> startSmsRetriever() {
            return Tasks.forResult(null);
        }
    }
}
