/*
 * Builds the checked exception raised when a method is called on a view that has already been
 * destroyed, with the method name added to a fixed message.
 */
package com.velrolia.android.sdk.exception;

import app.tracking.AppHelpers;

public class AlreadyDestroyedException extends Exception {
    private static final String MSG_METHOD_CALL_ON_DESTROYED
            = "Tried calling a method on already destroyed AditionView: ";

    /**
     * Private, so instances come only from forMethodCalled.
     */
    private AlreadyDestroyedException(String msg) {
        super(msg);
    }

    public static AlreadyDestroyedException forMethodCalled(String methodName) {
        return new AlreadyDestroyedException(AppHelpers.concatPlain(
                MSG_METHOD_CALL_ON_DESTROYED, methodName));
    }
}
