/*
 * Factory whose get throws a NullPointerException through throw null and never returns an
 * instance.
 */
package de.jaltavo.core.android;

import dagger.internal.Factory;

public final class ViewModelFactory_Factory implements Factory {

  public ViewModelFactory_Factory() {
  }

  @Override
  public Object get() {
      throw null;
  }
}
