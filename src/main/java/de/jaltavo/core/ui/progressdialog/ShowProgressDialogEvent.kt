package de.jaltavo.core.ui.progressdialog

/**
 * Asks the screen's [ProgressDialogHelper] to show the progress dialog.
 */
data class ShowProgressDialogEvent(val cancelable: Boolean)
