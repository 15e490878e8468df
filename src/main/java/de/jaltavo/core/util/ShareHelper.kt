package de.jaltavo.core.util

import android.app.Application

/**
 * Gives sharing screens the application context to start the share chooser from.
 */
class ShareHelper(val context: Application)
