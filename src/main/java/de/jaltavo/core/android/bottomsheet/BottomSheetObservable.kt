package de.jaltavo.core.android.bottomsheet

import androidx.databinding.BaseObservable

/** The bindable state of a bottom sheet screen; the sheet's own state lives in the view model. */
class BottomSheetObservable : BaseObservable()
