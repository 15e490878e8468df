/*
 * Holds the bindable flags the layout observes. isShowError turns on when page init fails, and
 * showProgress is true while the init chain runs. Both start false.
 */
package de.jaltavo.app.inappbrowser.ui

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty

class InAppBrowserViewModelObservable @Inject constructor() : BaseObservable() {

    // bindable delegates; 184 and 187 are the data binding field ids
    var isShowError: Boolean by MediaSessionCompat.bindable(this, false, 184, IntArray(0), false, null, 24) as ReadWriteProperty<InAppBrowserViewModelObservable, Boolean>
    /**
     * Set true by OnInitializedSessionConsumer and false by OnInitializedFinallyAction.
     */
    var showProgress: Boolean by MediaSessionCompat.bindable(this, false, 187, IntArray(0), false, null, 24) as ReadWriteProperty<InAppBrowserViewModelObservable, Boolean>
}
