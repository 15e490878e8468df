package de.jaltavo.app.data.usercontext

import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys
import de.jaltavo.core.util.PartnerShortNameHelper
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import org.threeten.bp.LocalTime

/**
 * Decides the user's current context, which the feed, the teasers, tracking and ads are tailored to.
 * A context chosen on the debug screen wins; an active partner context means the user is at that
 * partner's point of sale; online over a mobile network the user is on the go; otherwise the user is
 * at home, and the time of day decides.
 */
class UserContextManager(
    val configStorage: SharedPrefManager,
    private val networkUtils: NetworkUtils,
    private val placeProvider: PlaceProvider,
    private val partnerShortNameHelper: PartnerShortNameHelper,
    private val partnerContextCoordinator: PartnerContextCoordinator
) {

    /**
     * The context name chosen on the debug screen, null for automatic.
     */
    val debugContext: String?
        get() = configStorage.getString(AppConfigKeys.USER_CONTEXT_VALUE_DEBUG.name)

    fun getUserContext(): UserContext {
        debugContext?.let { name -> contexts.firstOrNull { it.contextName == name }?.let { return it } }
        if (partnerContextCoordinator.hasPartnerContext()) {
            return UserContext.AtPos(partnerContextCoordinator.getPartnerShortName())
        }
        if (networkUtils.isOnMobileNetwork()) {
            return UserContext.OnTheGo
        }
        val hour = LocalTime.now().hour
        return if (hour < DAY_START_HOUR || hour >= NIGHT_START_HOUR) UserContext.NightAtHome else UserContext.DayAtHome
    }

    /**
     * The current context's value; at a point of sale it names the partner too, e.g. "AT_POS_fuelway".
     */
    val userContextWithPartnerShortName: String
        get() = contextValueOf(getUserContext())

    /**
     * The partner of the point of sale the user is at, empty when not at one.
     */
    fun getPartnerId(): String = (getUserContext() as? UserContext.AtPos)?.partnerShortname.orEmpty()

    /**
     * Compares [userContext] with the context value stored under [key].
     */
    @JvmOverloads
    fun getContextCaching(key: AppConfigKeys, userContext: UserContext = getUserContext()): ContextCaching {
        val contextValue = contextValueOf(userContext)
        val stored = configStorage.getObject<String>(key.name, String::class.java)
        return ContextCaching(userContext, contextValue, stored != contextValue)
    }

    private fun contextValueOf(userContext: UserContext): String = when (userContext) {
        is UserContext.AtPos -> "${userContext.contextName}_${userContext.partnerShortname}"
        else -> userContext.contextName
    }

    companion object {
        private const val DAY_START_HOUR = 6
        private const val NIGHT_START_HOUR = 22
    }
}
