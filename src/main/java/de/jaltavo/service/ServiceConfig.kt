package de.jaltavo.service

import androidx.annotation.StringRes
import de.jaltavo.core.service.PaybackService

/**
 * How the services grid is grouped. With no sections every displayed tile shows in one block.
 */
data class ServiceConfig(val sections: List<Section>) {

    /**
     * A header and the services whose tiles stand under it, in this order.
     */
    data class Section(@StringRes val header: Int, val services: List<Class<out PaybackService>>)
}
