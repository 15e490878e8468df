/*
 * Enumerates configuration keys for update times, user context values, the fingerprint prompt
 * count, login flags and a session token.
 */
package de.jaltavo.core.common.internal.interfaces

enum class AppConfigKeys {
    COUPON_LAST_UPDATE_TIME, FEED_UPDATE_TIME, TEASER_UPDATE_TIME, FEED_USER_CONTEXT_VALUE, TEASER_USER_CONTEXT_VALUE, TIMES_ENABLE_FINGERPRINT_SHOWN, USER_CONTEXT_VALUE_DEBUG, PAYBACK_FIRST_LOGIN, LOGIN_COMPLETED, SESSION_TOKEN
}
