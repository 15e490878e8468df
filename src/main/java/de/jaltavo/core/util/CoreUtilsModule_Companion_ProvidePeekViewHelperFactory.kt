/*
 * Supplies a PeekViewHelper to Dagger, creating a new one on each get() around the ResourceHelper
 * resolved from its provider.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.ui.util.PeekViewHelper
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvidePeekViewHelperFactory(private val resourceHelperProvider : Provider<ResourceHelper> ) : Factory<PeekViewHelper> {

    override fun get(): PeekViewHelper {
        return PeekViewHelper(resourceHelperProvider.get())
    }
}
