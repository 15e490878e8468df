// Stand-in for the ad SDK's ProfileValidationException (ADITION-style SDK core, not served here): an invalid targeting profile.
package com.velrolia.android.sdk.exception;

public class ProfileValidationException extends Exception {
    public ProfileValidationException(String message) {
        super(message);
    }
}
