/*
 * Models the rows of a device list as a sealed hierarchy. Each subclass hands a view-type strategy
 * from Type to DynamicViewType through strategy. viewType starts as null and is a mutable slot for
 * the number the strategy assigns.
 */
package de.jaltavo.app.trusteddevices.model

import de.jaltavo.core.android.util.DynamicViewType

sealed class ListItem : DynamicViewType.Assignable {

    enum class Type(val viewTypeStrategy: DynamicViewType.Strategy) {
        /**
         * Device rows use the range 1000..1999, which does not overlap the static values 0 and 1.
         */
        DEVICE(DynamicViewType.Strategy.Incremental(1000..1999)),
        ADD_DEVICE(DynamicViewType.Strategy.Static(0)),
        MAX_REACHED(DynamicViewType.Strategy.Static(1));

        companion object
    }

    override var viewType: Int? = null

    data class Device(
        val memberDeviceIdentifier: String,
        val deviceDisplayName: String,
        val registeredAt: String,
        val canBeRemoved: Boolean
    ) : ListItem() {
        private val viewTypeStrategy = ListItem.Type.DEVICE.viewTypeStrategy
        override val strategy get() = viewTypeStrategy
    }

    /**
     * As an object, AddDevice has a single viewType slot shared by every use of it.
     */
    object AddDevice : ListItem() {
        private val viewTypeStrategy = ListItem.Type.ADD_DEVICE.viewTypeStrategy
        override val strategy get() = viewTypeStrategy
    }

    /**
     * Each instance has its own viewType, while the companion shares one strategy across
     * instances.
     */
    class MaxDevicesReached : ListItem() {
        companion object {
            private val viewTypeStrategy = ListItem.Type.MAX_REACHED.viewTypeStrategy
        }

        override val strategy get() = viewTypeStrategy
    }
}
