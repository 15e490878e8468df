/*
 * Supplies a GetGoUnlimitedPartnerInteractor by resolving configProvider and passing the resulting
 * RuntimeConfig to the module's provide method. Each get call repeats both steps, and nothing is
 * cached here.
 */
package de.jaltavo.app.ui.feed.gounlimited.di

import dagger.internal.Factory
import de.jaltavo.app.ui.feed.gounlimited.interactor.GetGoUnlimitedPartnerInteractor
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerConfig
import de.jaltavo.core.config.RuntimeConfig
import javax.inject.Provider

public class GoUnlimitedModule_ProvideGetGoUnlimitedPartnerInteractorFactory(
  public val `module`: GoUnlimitedModule,
  public val configProvider: Provider<RuntimeConfig<GoUnlimitedPartnerConfig>>,
) : Factory<GetGoUnlimitedPartnerInteractor> {
  public override fun `get`(): GetGoUnlimitedPartnerInteractor =
      module.provideGetGoUnlimitedPartnerInteractor(configProvider.`get`())
}
