package de.jaltavo.app.data.permission

import de.jaltavo.core.common.internal.util.TimeUtils
import org.threeten.bp.ZonedDateTime

/**
 * A permission as last read from or written to the backend, and when that was.
 */
class PbPermissionCache(@JvmField var permission: PbPermission) {
    @JvmField var timestamp: ZonedDateTime = ZonedDateTime.now(TimeUtils.clock)
}
