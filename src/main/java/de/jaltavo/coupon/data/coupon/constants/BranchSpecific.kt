/*
 * Maps a numeric flag code to yes or no, falling back to UNDEFINED for any other code.
 */
package de.jaltavo.coupon.data.coupon.constants

/**
 * Possible values of ISBRANCHSPECIFIC
 */
enum class BranchSpecific(val code: Int) {
    NO(0),
    YES(1),

    UNDEFINED(-1);

    companion object{

        fun getByCode(code:Int) : BranchSpecific{
            // For example, getByCode(2) matches no entry and returns UNDEFINED rather than null.
            return  values().firstOrNull { it.code == code } ?: UNDEFINED
        }

    }

}
