/*
 * Carries a coupon error code with an optional message, description or cause; equality and hashing
 * use only the code, so errors that differ in other fields compare equal.
 */
package de.jaltavo.coupon.error

data class PaybackCouponError(val code: ErrorCodes) : Exception() {

    var exception: Exception? = null
    var description: String? = null
    var name: String? = null

    constructor(detailMessage: String, errorCode: ErrorCodes) : this(errorCode) {
        this.name = detailMessage
    }

    constructor(code: ErrorCodes, exception: Exception) : this(code) {
        this.exception = exception
    }

    /**
     * Wraps the throwable in a new Exception so it can be stored in the exception field.
     */
    constructor(code: ErrorCodes, throwable: Throwable) : this(code, Exception(throwable))

    constructor(code: ErrorCodes, description: String) : this(code) {
        this.description = description
    }

    @Suppress("ForbiddenComment")
    /* Equality ignores [description], [name] and [exception]; errors are compared only by [code] */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is PaybackCouponError && this.code == other.code -> true
        else -> false
    }

    override fun hashCode(): Int = code.hashCode()

    /**
     * Appends the enum constant's name, e.g. PaybackCouponError(code=DEFAULT), not its numeric
     * code 5000.
     */
    override fun toString(): String {
        return buildString {
            append("PaybackCouponError(code=")
            append(code)
            append(")")
        }
    }

    /**
     * The Int is a var, so assigning it changes the value for every user of that constant.
     */
    enum class ErrorCodes(var code: Int) {
        DEFAULT(5000),
        COUPON_ALREADY_REDEEMED(5001),
        COUPON_DOES_NOT_EXIST(5002)
    }
}
