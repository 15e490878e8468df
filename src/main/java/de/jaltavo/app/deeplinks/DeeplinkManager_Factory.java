/*
 * Supplies no DeeplinkManager: every get call throws a NullPointerException.
 */
package de.jaltavo.app.deeplinks;

import dagger.internal.Factory;

public final class DeeplinkManager_Factory implements Factory<DeeplinkManager> {
  @Override
  public DeeplinkManager get() {
    throw null;
  }
}
