/*
 * Maps three AditionErrorCode values onto app-side cases, each carrying a @StringRes id that
 * getTrackingId returns; fromValue turns an error name back into a case and falls back to UNKNOWN.
 */
package de.jaltavo.app.adition;

import androidx.annotation.StringRes;

import com.velrolia.android.sdk.AditionErrorCode;

import mx.payback.client.android.R;

public enum AdLoadingError{

    NO_BANNER(AditionErrorCode.NO_BANNER,R.string.adb_no_banner),
    REQUEST_ERROR(AditionErrorCode.REQUEST_ERROR,R.string.adb_request_error),
    UNKNOWN(AditionErrorCode.UNKNOWN_ERROR,0);

    private final AditionErrorCode mErrorType;

    @StringRes
    private final int mTrackingId;


    AdLoadingError(final AditionErrorCode errorType, @StringRes int trackingId){
        this.mErrorType = errorType;
        this.mTrackingId = trackingId;
    }

    /**
     * Compares each code's getName case-insensitively; a null or unmatched name gives UNKNOWN,
     * whose tracking id is 0 rather than a string resource.
     */
    public static AdLoadingError fromValue(final String errorType){
        for (AdLoadingError language:values()) {
            if(language.mErrorType.getName().equalsIgnoreCase(errorType)){
                return language;
            }
        }
        return UNKNOWN;
    }

    @StringRes
    public final int getTrackingId(){
        return mTrackingId;
    }
}
