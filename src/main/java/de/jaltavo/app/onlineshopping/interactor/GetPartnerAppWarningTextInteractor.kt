package de.jaltavo.app.onlineshopping.interactor

import android.app.Application

/**
 * Keeps the Application rather than an Activity, so no screen is held.
 */
internal class GetPartnerAppWarningTextInteractor(
    private val application: Application
)
