/*
 * Provides a DigitalCardNfcManager by creating a new NoOp instance on every get call.
 */
package de.jaltavo.app.di;

import dagger.internal.Factory;

import de.jaltavo.core.digitalcard.nfc.DigitalCardNfcManager;

public final class CountrySettingsModule_ProvideDigitalCardNfcManagerFactory implements Factory<DigitalCardNfcManager> {
    @Override
    public DigitalCardNfcManager get() {
        return new DigitalCardNfcManager.NoOp();
    }

    public static final class InstanceHolder {
    }
}
