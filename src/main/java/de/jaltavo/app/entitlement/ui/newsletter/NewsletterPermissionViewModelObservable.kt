/*
 * Holds the bindable state of the newsletter permission page, which the view model and the
 * LoadData consumers write. confirmEnabled combines progress, legal-text visibility, page status
 * and email validity to decide whether confirming is allowed.
 */
package de.jaltavo.app.entitlement.ui.newsletter

import android.support.v4.media.session.MediaSessionCompat
import android.util.Patterns
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class NewsletterPermissionViewModelObservable @Inject constructor() : BaseObservable() {
    enum class PageStatus {
        LOADING, VISIBLE_WITHOUT_EMAIL, VISIBLE_WITH_EMAIL
    }

    // Bindable delegates: initial value, property id and the ids notified along with it
    @get:Bindable
    var pageStatus: PageStatus by MediaSessionCompat.bindable(this, PageStatus.LOADING, 137, intArrayOf(69, 34), false, null, 24)
    var newsletterPermissionLegalText: String by MediaSessionCompat.bindable(this, "", 130, intArrayOf(114), false, null, 24)
    var legalTextVisibility: Boolean by MediaSessionCompat.bindable(this, false, 114, intArrayOf(68), false, null, 24)
    var showPermissionProgress: Boolean by MediaSessionCompat.bindable(this, true, 186, intArrayOf(68, 67), true, null, 16)
    @get:Bindable
    var email: CharSequence? by MediaSessionCompat.bindable(this, null, 68, intArrayOf(67), false, null, 24)
    var buttonEnabled: Boolean by MediaSessionCompat.bindable(this, false, 33, IntArray(0), false, null, 24)

    @get:Bindable
    val confirmEnabled: Boolean
        get() = !showPermissionProgress && legalTextVisibility && (pageStatus == PageStatus.VISIBLE_WITHOUT_EMAIL || isEmailValid())

    /**
     * Null or blank is invalid; otherwise the whole text must match Android's
     * Patterns.EMAIL_ADDRESS.
     */
    fun isEmailValid(): Boolean = email.let { it != null && it.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(it).matches() }
}
