/*
 * A Dagger factory whose get throws a NullPointerException instead of returning an instance.
 */
package de.jaltavo.app.service;

import dagger.internal.Factory;

public final class ServiceHandlerCountrySpecific_Factory
  implements Factory
{
  @Override
  public Object get()
  {
    throw null;
  }
}
