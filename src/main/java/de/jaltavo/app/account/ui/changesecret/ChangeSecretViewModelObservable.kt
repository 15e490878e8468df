package de.jaltavo.app.account.ui.changesecret

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

/**
 * Data Binding class that holds changeable data.
 */
class ChangeSecretViewModelObservable @Inject constructor() : BaseObservable() {

    // The numbers passed to the delegates are data binding field ids

    @get:Bindable
    var changeSecretType by MediaSessionCompat.bindable(this, ChangeSecretType.PASSWORD, 43, IntArray(0), false, null, 24)

    /**
     * Ids 169 and 172 here must match the cases in ChangeSecretViewModel.onPropertyChanged.
     */
    @get:Bindable
    var secret by MediaSessionCompat.bindable(this, "", 169, intArrayOf(33), false, null, 24)

    @get:Bindable
    var secretRepeat by MediaSessionCompat.bindable(this, "", 172, intArrayOf(33), false, null, 24)

    /**
     * An empty string means no error. The view model clears it to empty once the value passes
     * validation.
     */
    @get:Bindable
    var secretError by MediaSessionCompat.bindable(this, "", 170, IntArray(0), false, null, 24)

    @get:Bindable
    var secretErrorRepeat by MediaSessionCompat.bindable(this, "", 171, IntArray(0), false, null, 24)

    @get:Bindable
    var isIndeterminateProgress by MediaSessionCompat.bindable(this, false, 106, intArrayOf(33), false, null, 24)
}
