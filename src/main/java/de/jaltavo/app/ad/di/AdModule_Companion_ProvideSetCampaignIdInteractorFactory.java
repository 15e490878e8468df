/*
 * Dagger factory for SetCampaignIdInteractor. get() resolves a SharedPrefManager and a
 * CampaignTrackingHelper from the two stored providers and passes them, preferences first, to the
 * interactor's constructor.
 */
package de.jaltavo.app.ad.di;

import dagger.internal.Factory;

import de.jaltavo.app.ad.interactor.SetCampaignIdInteractor;
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import javax.inject.Provider;

/**
 * A new interactor over the current preferences on each call.
 */
public final class AdModule_Companion_ProvideSetCampaignIdInteractorFactory implements Factory<SetCampaignIdInteractor> {
    public final Provider<SharedPrefManager> sharedPrefManagerProvider;
    public final Provider<CampaignTrackingHelper> campaignTrackingHelperProvider;

    public AdModule_Companion_ProvideSetCampaignIdInteractorFactory(Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<CampaignTrackingHelper> campaignTrackingHelperProvider) {
        this.sharedPrefManagerProvider = sharedPrefManagerProvider;
        this.campaignTrackingHelperProvider = campaignTrackingHelperProvider;
    }

    @Override
    public SetCampaignIdInteractor get() {
        // Both dependencies come from the providers at call time. The preferences manager is
        // obtained before the tracking helper because arguments are evaluated left to right.
        return new SetCampaignIdInteractor(this.sharedPrefManagerProvider.get(), this.campaignTrackingHelperProvider.get());
    }
}
