package de.jaltavo.app.data.usercontext

/**
 * The user context a cached list (feed or teasers) is loaded for. The context value is what gets
 * stored under the list's key; it is also the key that keeps each context's cache apart.
 */
class ContextCaching(
    @JvmField val userContext: UserContext,
    @JvmField val contextKey: String,
    private val changed: Boolean
) {

    val contextValue: String
        get() = contextKey

    /**
     * True when the stored context value of the list differs from the current one.
     */
    fun hasChanged(): Boolean = changed

    /**
     * A changed context makes the cached list stale, so it is loaded again.
     */
    fun shouldRefresh(): Boolean = changed
}
