/*
 * Builds a RestApiErrorHandler from a tracker, a snackbar manager, a resource helper, a
 * connectivity checker and two subjects: one for relogin and one for entitlement permissions.
 */
package de.jaltavo.core.api

import dagger.internal.Factory
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject
import de.jaltavo.core.network.ConnectivityChecker
import de.jaltavo.core.relogin.ReloginSubject
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

/**
 * A provider-method factory for [ApiModule].
 */
class ApiModule_ProvideRestApiErrorHandlerFactory(private val trackerDelegateProvider1: Provider<TrackerDelegate>, private val snackbarManagerProvider2: Provider<SnackbarManager>, private val resourceHelperProvider3: Provider<ResourceHelper>, private val connectivityCheckerProvider4: Provider<ConnectivityChecker>, private val reloginSubjectProvider5: Provider<ReloginSubject>, private val entitlementPermissionSubjectProvider6: Provider<EntitlementPermissionSubject>) : Factory<RestApiErrorHandler> {
    override fun get(): RestApiErrorHandler {
        // Each call pulls a fresh value from all six providers in declaration order and returns a
        // new handler. The positional order must match the RestApiErrorHandler constructor.
        return RestApiErrorHandler(trackerDelegateProvider1.get(),
                snackbarManagerProvider2.get(),
                resourceHelperProvider3.get(),
                connectivityCheckerProvider4.get(),
                reloginSubjectProvider5.get(),
                entitlementPermissionSubjectProvider6.get())
    }

}
