package de.jaltavo.app.data.permission;

import de.jaltavo.core.common.internal.util.TimeUtils;

import org.threeten.bp.ZonedDateTime;

/**
 * A permission as last read from the backend, with the time it was read; kept in the shared
 * preferences under the name of its type.
 */
public class PbPermissionCache {
    public PbPermission permission;
    public ZonedDateTime timestamp;

    public PbPermissionCache(PbPermission permission) {
        this.permission = permission;
        this.timestamp = ZonedDateTime.now(TimeUtils.INSTANCE.getClock());
    }
}
