/*
 * Feed tile promoting biometric re-login: the whole tile is clickable, and binding only moves it
 * to state 1. Each time the window regains focus, the tile removes itself if biometrics are usable
 * and the re-login feature is enabled.
 */
package de.jaltavo.app.ui.feed.teaser;

import android.content.Context;

import app.feed.legacy.tile.FingerprintTileClickListener;

import de.jaltavo.app.AppComponent;
import de.jaltavo.core.biometrics.PaybackBiometricsManager;
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor;
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor;
import de.jaltavo.core.data.feed.TileItem;
import de.jaltavo.core.di.injector.Injector;

import javax.inject.Inject;

import mx.payback.client.android.R;

public class FingerprintTile extends AbstractTile {
    @Inject public IsBiometricFeatureEnabledInteractor isFeatureEnabled;
    @Inject public CanUseBiometricsInteractor canUseBiometrics;

    public FingerprintTile(Context context) {
        super(context, null, 0);
        Injector.INSTANCE.get(AppComponent.class).injectFingerprintTile(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_fingerprint_tile;
    }

    @Override
    public void initViews() {
        // Runs inside the AbstractTile constructor, before injection, so it only attaches the
        // listener and touches no injected field.
        setOnClickListener(new FingerprintTileClickListener(this));
    }

    @Override
    public void bindItem(final TileItem item) {
        // No views to fill; state 1 alone starts visibility tracking.
        setTileState(1);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (!hasWindowFocus) {
            return;
        }

        // Both conditions must hold; if either is false, the tile stays.
        if (canUseBiometrics.canUseBiometrics() &&
                isFeatureEnabled.isFeatureEnabled(PaybackBiometricsManager.BiometricFeature.PAYBACK_RELOGIN_FEATURE)) {
            onTileInvalid(tileItem);
        }
    }
}
