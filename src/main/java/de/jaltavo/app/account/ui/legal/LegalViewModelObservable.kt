package de.jaltavo.app.account.ui.legal

import androidx.databinding.BaseObservable

/**
 * The legal screen binds no fields; the observable is there for the view model's base class.
 */
class LegalViewModelObservable : BaseObservable()
