/*
 * Unchecked exception carrying an int code from the nested CoreRuntimeError enum (DEFAULT, 4201,
 * when none is given), plus an optional name, description and wrapped Exception, all mutable
 * through setters. Because it extends RuntimeException, callers need not declare or catch it.
 * equals and hashCode use exactly the code, name, description and wrapped exception.
 */
package de.jaltavo.core.common.internal.data.errors;

import app.tracking.AppHelpers;

@SuppressWarnings({"PMD.BeanMembersShouldSerialize", "PMD.NullAssignment", "PMD.MethodArgumentCouldBeFinal"})
public class PaybackRuntimeError extends RuntimeException {

    private int mCode;
    private String mDescription;
    private String mName;
    // Stored apart from the Throwable cause, so getCause and printed stack traces do not show it.
    private Exception mException;

    // Has only two constants; the constructors copy each one's number into mCode.
    public enum CoreRuntimeError {

        //Default error code
        DEFAULT(4201),

        ERROR_CORE_SDK_INIT_MISSING(4127);

        public int mCoreRuntimeErrorCode;

        CoreRuntimeError(int coreRuntimeErrorCode) {
            mCoreRuntimeErrorCode = coreRuntimeErrorCode;
        }

        public int getCoreRuntimeErrorCode() {
            return mCoreRuntimeErrorCode;
        }

    }
    public PaybackRuntimeError() {
        mCode = CoreRuntimeError.DEFAULT.getCoreRuntimeErrorCode();
    }

    // The name becomes the constant's identifier, e.g. ERROR_CORE_SDK_INIT_MISSING with code 4127,
    // while the message stays null.
    public PaybackRuntimeError(CoreRuntimeError coreRuntimeError) {
        mCode = coreRuntimeError.getCoreRuntimeErrorCode();
        mName = coreRuntimeError.name();
    }

    public PaybackRuntimeError(String name) {
        super(name);
        mCode = CoreRuntimeError.DEFAULT.getCoreRuntimeErrorCode();
        this.mName = name;
    }

    // Here the caller's string, not the constant's identifier, is both the message and the name.
    public PaybackRuntimeError(String name, CoreRuntimeError code) {
        super(name);
        mCode = code.getCoreRuntimeErrorCode();
        this.mName = name;
    }


    public PaybackRuntimeError(CoreRuntimeError coreRuntimeError, Exception ex) {
        this(coreRuntimeError);
        this.mException = ex;
    }

    // Chosen whenever the argument's static type is Throwable, so even an Exception held that way
    // ends up wrapped, and getException returns the wrapper.
    public PaybackRuntimeError(CoreRuntimeError coreRuntimeError, Throwable cause) {
        // the cause is wrapped so it can be kept as an Exception
        this(coreRuntimeError, new Exception(cause));
    }

    public PaybackRuntimeError(CoreRuntimeError coreRuntimeError, String description) {
        this(coreRuntimeError);
        this.mDescription = description;
    }

    // Compares the four fields with null-aware equality; wrapped exceptions compare by identity
    // unless their class overrides equals.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaybackRuntimeError)) return false;

        PaybackRuntimeError that = (PaybackRuntimeError) o;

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

    // Combines the code, name, description and exception with multiplier 31; changing them through
    // setters after hashing breaks lookups in hash-based collections.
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

    // Prints the code, name and description under the PaybackError label; the wrapped exception is
    // never included.
    @Override
    public String toString() {
        StringBuilder sb = AppHelpers.newBuilderFrom("PaybackError{mCode=");
        sb.append(mCode);
        sb.append(", mName='");
        AppHelpers.appendWithChar(sb, mName, '\'', ", mDescription='");
        return sb.append(mDescription).append('\'').append('}').toString();
    }
}
