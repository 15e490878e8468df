/*
 * Dagger Factory type for the partner decorator; get throws NullPointerException.
 */
package de.jaltavo.app.tracking.partner;

import dagger.internal.Factory;

public final class PartnerAppsTrackingDecorator_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
