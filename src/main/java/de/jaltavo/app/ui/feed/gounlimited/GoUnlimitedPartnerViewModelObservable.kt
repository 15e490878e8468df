/*
 * Holds the two bindable flags that the view model's Rx callbacks write. The loading flag goes
 * true on subscribe and false when loading ends. The empty-page flag starts true and is recomputed
 * from each delivered list.
 */
package de.jaltavo.app.ui.feed.gounlimited

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

internal class GoUnlimitedPartnerViewModelObservable @Inject constructor() : BaseObservable() {
    // Bindable delegate, initially false
    @get:Bindable
    var goUnlimitedloading: Boolean by MediaSessionCompat.bindable(this, false, 92, IntArray(0), false, null, 24)

    // Bindable delegate, initially true
    @get:Bindable
    var emptyGoUnlimitedPage: Boolean by MediaSessionCompat.bindable(this, true, 73, IntArray(0), false, null, 24)
}
