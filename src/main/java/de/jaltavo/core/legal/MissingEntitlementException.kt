package de.jaltavo.core.legal

/**
 * An entitlement consent that is missing or not granted. Code 1: the consent is not subscribed, so the renewed
 * entitlements are asked; code 0: the entitlement is not known at all.
 */
class MissingEntitlementException(val code: Int) : Exception("Missing entitlement ($code)")
