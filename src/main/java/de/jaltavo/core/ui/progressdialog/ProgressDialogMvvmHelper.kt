package de.jaltavo.core.ui.progressdialog

/**
 * The [ProgressDialogHelper] that view models' screens drive directly.
 */
class ProgressDialogMvvmHelper : ProgressDialogHelper() {

    fun showProgress(cancelable: Boolean) = showProgressDialog(cancelable)

    fun hideProgress() = hideProgressDialog()
}
