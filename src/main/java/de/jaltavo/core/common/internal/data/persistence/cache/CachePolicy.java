package de.jaltavo.core.common.internal.data.persistence.cache;

/**
 * Whether a legacy call may answer from the response stored in the shared prefs or must ask the backend.
 */
public enum CachePolicy {
    USE_CACHE,
    FORCE_NETWORK_CALL
}
