/*
 * Dagger Factory whose get method throws a NullPointerException instead of returning an instance.
 */
package de.jaltavo.app.ad.interactor;

import dagger.internal.Factory;

public final class GetAdContentInteractor_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
