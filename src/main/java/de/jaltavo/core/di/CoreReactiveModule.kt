/*
 * Supplies the reactive helpers of the core graph: a new error command for each injection and one
 * Transformers instance for each CoreScope component. Both are plain constructor calls on the
 * injected dependencies, so changing an argument here changes every consumer.
 */
package de.jaltavo.core.di

import dagger.Module
import dagger.Provides
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.relogin.ReloginSubject
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.util.networking.NetworkUtils

@Module
object CoreReactiveModule {

    /**
     * Unscoped: each injection builds a new ErrorCommand over the shared subjects, tracker and snackbar manager.
     */
    @Provides
    fun provideErrorCommand(
            trackerDelegate: TrackerDelegate,
            networkUtils: NetworkUtils,
            logoutSubject: LogoutSubject,
            snackbarManager: SnackbarManager,
            reloginSubject: ReloginSubject,
            resourceHelper: ResourceHelper
    ) = ErrorCommand(trackerDelegate, networkUtils, logoutSubject, snackbarManager, reloginSubject, resourceHelper)

    /**
     * Scoped to CoreScope, so every consumer in one component shares the same Transformers and the
     * same entitlement subject.
     */
    @Provides
    @CoreScope
    fun provideTransformers(entitlementPermissionSubject: EntitlementPermissionSubject) = Transformers(entitlementPermissionSubject)
}
