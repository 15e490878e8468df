/*
 * Carries the partner config the splash layout binds to. partnerConfig starts as null and is
 * exposed to data binding through its @Bindable getter.
 */
package de.jaltavo.app.ui.partnercontext

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class PartnerContextSplashViewModelObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var partnerConfig: PartnerContextConfig? by MediaSessionCompat.bindable(this, null, 138, intArrayOf(240, 123, 21), false, null, 24)

}
