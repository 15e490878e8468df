package de.jaltavo.core.ui.progressdialog

/**
 * Asks the screen's [ProgressDialogHelper] to hide the progress dialog.
 */
class HideProgressDialogEvent
