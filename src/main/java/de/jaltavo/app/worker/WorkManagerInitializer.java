package de.jaltavo.app.worker;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import de.jaltavo.app.App;
import de.jaltavo.app.initializer.Initializer;

/**
 * This {@link Initializer} sets up WorkManager by hand, before any work is scheduled.
 */
public class WorkManagerInitializer extends Initializer {
    @Override
    public void onInitialize(@NonNull App app) {
        WorkManager.initialize(app, new Configuration.Builder().build());
    }
}
