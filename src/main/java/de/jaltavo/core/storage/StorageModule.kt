package de.jaltavo.core.storage

import android.app.Application
import dagger.Module
import dagger.Provides
import de.jaltavo.core.di.CoreScope
import de.jaltavo.core.serialization.json.JsonSerializer

/**
 * The two storages are separate preference files, so clearing the member's data leaves the app's data.
 */
@Module
object StorageModule {

    @Provides
    @CoreScope
    @AppStorageManager
    fun provideAppStorageManager(jsonSerializer: JsonSerializer, application: Application) =
            StorageManager("APP_STORAGE", jsonSerializer, application)

    @Provides
    @CoreScope
    @UserStorageManager
    fun provideUserStorageManager(jsonSerializer: JsonSerializer, application: Application) =
            StorageManager("USER_STORAGE", jsonSerializer, application)
}
