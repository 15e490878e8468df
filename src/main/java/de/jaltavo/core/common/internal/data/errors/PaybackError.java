/*
 * Checked exception carrying an int error code plus an optional name, description and wrapped
 * Exception. Constructors take the code from a nested enum constant, using DEFAULT (4201) when
 * none is given, and some also set the Throwable message. Every field stays mutable through
 * setters. equals and hashCode both use exactly the code, name, description and wrapped exception,
 * and ignore the message and stack trace.
 */
package de.jaltavo.core.common.internal.data.errors;

import app.tracking.AppHelpers;

@SuppressWarnings({"PMD.BeanMembersShouldSerialize", "PMD.NullAssignment", "PMD.MethodArgumentCouldBeFinal"})
public class PaybackError extends Exception {

    // Accepts COM-00001 to COM-00005 and LOY-00243, LOY-00247 and LOY-00248.
    public static final String AUTH_ERROR_CODE_REGEX = "COM-0000[1-5]|LOY-0024[378]";

    private int mCode;
    private String mDescription;
    private String mName;
    // Kept apart from the Throwable cause, so getCause and printed stack traces do not show it.
    private Exception mException;

    public enum PaybackErrorCodes {

        //Default error code
        DEFAULT(4201),

        //Barcode error codes
        INVALID_BARCODE_GENERATION(4202),

        //Token error codes
        TOKEN_MISSING(4203),

        //Root error codes
        ROOT_DETECTED(4204),

        //CardNumber error codes
        CARD_NUMBER_MISSING(4205),
        CARD_NUMBER_INVALID_LENGTH(4206),

        //NFC error codes
        NFC_NOT_SUPPORTED(4207),
        PSEUDOPAN_MISSING(4208),
        PSEUDOPAN_INVALID_LENGHT(4209),

        //Entitelments error codes
        ENTITELMENTS_UPDATE_ERROR(4210),

        //User error codes
        USER_NOT_SET(4211),
        USER_MISSING(4212),

        //Environment errors
        ENVIRONMENT_MISSING(4213),

        //Fingerprint error codes
        FINGERPRINT_KEY_INIT_ERROR(4214),
        FINGERPRINT_KEYSTORE_INVALIDATED_ERROR(4215),
        NO_FINGERPRINT_HARDWARE_AVAILABLE(4126),

        SHOPPING_CONTEXT_MISSING(4127),

        //Authentication error code
        AUTHENTICATION_REPLAY_ERROR(4128),

        //Fingerprint
        FINGERPRINT_AUTH_CANCELED_ERROR(4219);

        public int mPaybackErrorCode;

        PaybackErrorCodes(int paybackErrorCode) {
            mPaybackErrorCode = paybackErrorCode;
        }

        public int getPaybackErrorCode() {
            return mPaybackErrorCode;
        }

    }
    // Message and name both stay null here; only the code is set.
    public PaybackError() {
        mCode = PaybackErrorCodes.DEFAULT.getPaybackErrorCode();
    }

    // The message stays null while the name is the constant's identifier: TOKEN_MISSING gives code
    // 4203 and name TOKEN_MISSING.
    public PaybackError(PaybackErrorCodes paybackErrorCode) {
        mCode = paybackErrorCode.getPaybackErrorCode();
        mName = paybackErrorCode.name();
    }

    // The string becomes both the message and the name, and the code is DEFAULT.
    public PaybackError(String name) {
        super(name);
        mCode = PaybackErrorCodes.DEFAULT.getPaybackErrorCode();
        this.mName = name;
    }

    public PaybackError(String name, PaybackErrorCodes paybackErrorCode) {
        super(name);
        mCode = paybackErrorCode.getPaybackErrorCode();
        this.mName = name;
    }


    public PaybackError(PaybackErrorCodes paybackErrorCode, Exception ex) {
        this(paybackErrorCode);
        this.mException = ex;
    }

    // An argument whose static type is Throwable comes here even if it is an Exception at runtime,
    // so getException then returns the new wrapper, with the original as the wrapper's cause.
    public PaybackError(PaybackErrorCodes paybackErrorCode, Throwable cause) {
        // the cause is wrapped so it can be kept as an Exception
        this(paybackErrorCode, new Exception(cause));
    }

    public PaybackError(PaybackErrorCodes paybackErrorCode, String description) {
        this(paybackErrorCode);
        this.mDescription = description;
    }

    // Compares field by field and treats two nulls as equal; the wrapped Exception uses its own
    // equals, which Throwable leaves as identity.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaybackError)) return false;

        PaybackError that = (PaybackError) o;

        if (getCode() != that.getCode()) return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
            return false;
        return getException() != null ? getException().equals(that.getException()) : that.getException() == null;

    }

    public int getCode() {
        return mCode;
    }

    public String getDescription() {
        return mDescription;
    }

    public Exception getException() {
        return mException;
    }

    public String getName() {
        return mName;
    }

    // Uses the same four fields as equals, with multiplier 31 and null counting as 0: code 4203
    // with the rest null gives 4203*31^3 = 125211573. The setters change these inputs, so an
    // instance changed while inside a hash-based collection can no longer be found there.
    @Override
    public int hashCode() {
        int result = getCode();
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getException() != null ? getException().hashCode() : 0);
        return result;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setException(Exception exception) {
        this.mException = exception;
    }

    public void setName(String name) {
        this.mName = name;
    }

    // Shows the code, name and description; the wrapped exception never appears.
    @Override
    public String toString() {
        StringBuilder sb = AppHelpers.newBuilderFrom("PaybackError{mCode=");
        sb.append(mCode);
        sb.append(", mName='");
        AppHelpers.appendWithChar(sb, mName, '\'', ", mDescription='");
        return sb.append(mDescription).append('\'').append('}').toString();
    }
}
