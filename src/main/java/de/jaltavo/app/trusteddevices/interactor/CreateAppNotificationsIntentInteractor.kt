/*
 * Declares a scoped, injectable class whose only member is the Application, exposed as a public
 * context property.
 */
package de.jaltavo.app.trusteddevices.interactor

import android.app.Application
import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import javax.inject.Inject

@TrustedDevicesScope
class CreateAppNotificationsIntentInteractor @Inject constructor(val context: Application)
