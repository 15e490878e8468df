/*
 * Hosts MyAccountPermissionLegacyFragment as the screen's content; createIntent builds a plain
 * explicit launch intent.
 */
package de.jaltavo.app.ui.accountoverview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import de.jaltavo.app.AppComponent;
import de.jaltavo.core.di.injector.Injector;

public class MyAccountPermissionLegacyActivity extends AbstractMyAccountPermissionAndNotificationsLegacyActivity {
    public static final int defaultFlags = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate puts the fields in place before the base activity's
        // creation runs.
        Injector.INSTANCE.inject(this, AppComponent.class);
        super.onCreate(savedInstanceState);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MyAccountPermissionLegacyActivity.class);
    }

    @NonNull
    @Override
    public Fragment createFragment() {
        return new MyAccountPermissionLegacyFragment();
    }
}
