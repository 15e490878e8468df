package de.jaltavo.core

import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import de.jaltavo.app.AppTest
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.injector.Injector
import org.junit.After

/** The started app's core graph; the next test's App sets up WorkManager and Firebase again. */
abstract class CoreAppTest : AppTest() {

    val core: CoreComponent get() = Injector.get(CoreComponent::class.java)

    @After
    fun forgetProcessSingletons() {
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.clearInstancesForTest()
    }
}
