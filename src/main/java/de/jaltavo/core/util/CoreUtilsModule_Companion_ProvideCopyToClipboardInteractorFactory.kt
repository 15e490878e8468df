/*
 * Supplies a CopyToClipboardInteractor to Dagger, constructing a new one on each get() from the
 * Application that the provider returns at that moment.
 */
package de.jaltavo.core.util

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.interactor.CopyToClipboardInteractor
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideCopyToClipboardInteractorFactory(private val applicationProvider : Provider<Application> ) : Factory<CopyToClipboardInteractor> {

    override fun get(): CopyToClipboardInteractor {
        return CopyToClipboardInteractor(applicationProvider.get())
    }
}
