package de.jaltavo.app.main.ui

import androidx.databinding.BaseObservable
import javax.inject.Inject

/**
 * The main screen binds no observable fields; the view model writes to none.
 */
class MainViewModelObservable @Inject constructor() : BaseObservable()
