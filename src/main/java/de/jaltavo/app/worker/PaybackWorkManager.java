package de.jaltavo.app.worker;

import android.app.Application;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import de.jaltavo.core.CoreConfig;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.tracking.adform.AdFormTrackingWorker;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the app's background work while the app is in the background, and stops it when the
 * app comes back.
 */
public class PaybackWorkManager {
    public static final String ADFORM_TRACKING_WORK = "ADFORM_TRACKING_V2";

    public final Application application;
    public final RuntimeConfig<CoreConfig> coreConfig;

    public PaybackWorkManager(Application application, RuntimeConfig<CoreConfig> coreConfig) {
        this.application = application;
        this.coreConfig = coreConfig;
    }

    /**
     * Work already scheduled under the same name is kept, so repeated calls queue it only once.
     */
    public Completable scheduleWork() {
        return Completable.fromAction(() -> {
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(AdFormTrackingWorker.class, 1, TimeUnit.DAYS)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(ADFORM_TRACKING_WORK);
            for (String tag : AdFormTrackingWorker.tags) {
                builder.addTag(tag);
            }
            WorkManager.getInstance(application)
                    .enqueueUniquePeriodicWork(ADFORM_TRACKING_WORK, ExistingPeriodicWorkPolicy.KEEP, builder.build());
        });
    }

    public Completable stopAllWork() {
        return Completable.fromAction(() -> WorkManager.getInstance(application).cancelAllWork());
    }
}
