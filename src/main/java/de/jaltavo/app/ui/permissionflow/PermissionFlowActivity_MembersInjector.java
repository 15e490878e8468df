package de.jaltavo.app.ui.permissionflow;

import dagger.MembersInjector;

/**
 * Implements MembersInjector for PermissionFlowActivity; declares no members of its own.
 */
public final class PermissionFlowActivity_MembersInjector implements MembersInjector<PermissionFlowActivity> {
}
