/*
 * An IllegalStateException subtype with no message or cause.
 */
package de.jaltavo.core.loyaltyprogram

class LoyaltyProgramUnreachableException : IllegalStateException()
