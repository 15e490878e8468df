/*
 * Holds the REST API core, a provider of ErrorCommand instances, the application as its Context
 * and the reactive Transformers, all supplied through the constructor.
 */
package de.jaltavo.app.reactive.manager;

import android.app.Application;
import android.content.Context;

import androidx.annotation.StringRes;

import de.jaltavo.app.ui.BaseLegacyRepository;
import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.reactive.commands.ErrorCommand;

import javax.inject.Provider;

public class RestApiLegacyRepository extends BaseLegacyRepository
{
  public Context context;

  public RestApiCore restApi;
  public Provider<ErrorCommand> errorCommand;
  public Transformers transformers;

  /**
   * Must hold a string resource id; the constructor never sets it, so it stays 0 until a caller
   * assigns one.
   */
  @StringRes public int errorMessageRes;

  public RestApiLegacyRepository(
    RestApiCore restApi, Provider<ErrorCommand> errorCommand, Application context, Transformers transformers)
  {
    this.errorCommand = errorCommand;
    this.restApi = restApi;
    this.context = context;
    this.transformers = transformers;
  }
}
