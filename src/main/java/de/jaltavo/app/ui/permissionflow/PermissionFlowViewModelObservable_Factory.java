/*
 * Each get() call constructs a new PermissionFlowViewModelObservable; InstanceHolder offers one
 * shared factory, which keeps no state.
 */
package de.jaltavo.app.ui.permissionflow;

import dagger.internal.Factory;

public final class PermissionFlowViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new PermissionFlowViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final PermissionFlowViewModelObservable_Factory INSTANCE = new PermissionFlowViewModelObservable_Factory();
  }
}
