package de.jaltavo.core.encryption

import android.app.Application
import dagger.Module
import dagger.Provides
import de.jaltavo.core.di.CoreScope
import de.jaltavo.core.encryption.api.Encryption

/**
 * The default encryption of the app, used for the values the shared preferences keep encrypted.
 */
@Module
object EncryptionModule {

    @Provides
    @CoreScope
    fun provideEncryption(application: Application): Encryption = PaybackEncryptionCompat("DEFAULT", application)
}
