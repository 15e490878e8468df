package de.jaltavo.core.di.injector

import android.app.Activity
import android.app.Service
import androidx.fragment.app.Fragment
import androidx.work.RxWorker

/**
 * Holds the app's components by their class, so that classes the framework creates can reach their component.
 */
object Injector {

    @JvmField
    val injectorMap: MutableMap<Class<*>, InjectedComponent> = HashMap()

    /**
     * Throws NoSuchElementException when no component of that class is kept.
     */
    fun <T> get(componentClass: Class<T>): T = componentClass.cast(injectorMap.getValue(componentClass))!!

    inline fun <reified T> get(): T = get(T::class.java)

    /**
     * Injects [target] through the matching injector of the component kept under [componentClass].
     */
    fun inject(target: Any, componentClass: Class<*>) {
        val component = injectorMap.getValue(componentClass)
        when (target) {
            is Activity -> component.activityInjector.inject(target)
            is Fragment -> component.fragmentInjector.inject(target)
            is Service -> component.serviceInjector.inject(target)
            is RxWorker -> component.workerInjector.inject(target)
        }
    }
}
