package de.jaltavo.core.ui.progressdialog

/**
 * Posted when the user cancels a cancelable progress dialog.
 */
class ProgressDialogCanceledEvent
