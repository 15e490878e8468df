package de.jaltavo.app.trusteddevices.interactor

import javax.inject.Inject

/**
 * Held by the overview; the feedback mail intent itself is built where the button is bound.
 */
class GetTrustedDevicesEmailFeedbackIntentInteractor @Inject constructor()
