/*
 * Binds a HeaderViewHolder.Entity to a detail header. A non-blank description goes to titleText as
 * HTML with links, and titleText is hidden otherwise. The partner display name, headline and
 * subline fill three text views; the headline and subline views take their visibility from the
 * hasHeadline and hasSubline flags. The partner logo is loaded into iconImage. setEntity sets bit
 * 0x1 and requests a rebind, and executeBindings swaps the flags out under a lock and applies
 * every view when bit 0x1 or 0x2 is set.
 */
package de.jaltavo.app.onlineshopping.databinding

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.ViewDataBinding
import mx.payback.client.android.R

/**
 * Slot 0 is the root layout, slots 1 to 5 are the image and text views, and slot 6 is the
 * partnerSpace Space listed in sViewsWithIds.
 */
class OnlineShoppingDetailHeaderItemBindingImpl private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    root: android.view.View,
    bindings: Array<Any>
) : de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailHeaderItemBinding
    (bindingComponent, root, 0
    , bindings[5] as android.widget.TextView
    , bindings[2] as android.widget.TextView
    , bindings[3] as android.widget.TextView
    , bindings[4] as android.widget.TextView
    , bindings[1] as android.widget.ImageView
    , bindings[6] as android.widget.Space
) {
    // -1 sets every bit, so the first executeBindings() pass binds all views.
    private var mDirtyFlags: Long = -1
    val rootLayout: androidx.constraintlayout.widget.ConstraintLayout

    // mapBindings fills an array of 7, so indices 0 to 6 used by the primary constructor exist.
    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: android.view.View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    init {
        val rootLayout = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.rootLayout = rootLayout
        rootLayout.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.priceText.setTag(null)
        this.detailText.setTag(null)
        this.iconImage.setTag(null)
        // The binding is stored on root under R.id.dataBinding so the library can find it from the
        // view.
        root.setTag(R.id.dataBinding, this)
        // invalidateAll sets the flags to 2, inside the 0x3 mask, so the first pass runs every
        // setter even while the entity is still null.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Shares the lock with setEntity and executeBindings, so the flag word is never read
        // half-updated.
        synchronized (this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Bit 0x1 marks the entity changed; 80 is the same variable id that setVariable routes here.
    override fun setEntity(entity: de.jaltavo.app.onlineshopping.ui.detail.viewholder.HeaderViewHolder.Entity?) {
        this.entity = entity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(80)
        requestRebind()
    }

    // Only id 80 is accepted; any other id returns false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (80 == variableId) {
            setEntity(variable as de.jaltavo.app.onlineshopping.ui.detail.viewholder.HeaderViewHolder.Entity?)
            return true
        }
        return false
    }

    // No observable fields are registered, so this never requests a rebind.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Takes and clears the flags atomically; changes made while the views update set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // With a null entity these defaults stand: all strings null and both flags false, and the
        // setters below receive them as they are.
        var boolEntityHasHeadline: Boolean = false
        var boolEntityHasSubline: Boolean = false
        var javaLangStringEntityPartnerLogo: String? = null
        var javaLangStringEntityHeadline: String? = null
        var javaLangStringEntityPartnerDisplayName: String? = null
        var javaLangStringEntityDescription: String? = null
        var javaLangStringEntitySubline: String? = null
        val entity = this.entity

        if ((dirtyFlags and 0x3L) != 0L) {

                // All seven values are read from the entity together; a null hasSubline counts as
                // false, while hasHeadline is used as it is.
                if (entity != null) {
                    // read entity.partnerLogo
                    javaLangStringEntityPartnerLogo = entity.partnerLogo
                    // read entity.headline
                    javaLangStringEntityHeadline = entity.headline
                    // read entity.hasHeadline
                    boolEntityHasHeadline = entity.hasHeadline
                    // read entity.partnerDisplayName
                    javaLangStringEntityPartnerDisplayName = entity.partnerDisplayName
                    // read entity.description
                    javaLangStringEntityDescription = entity.description
                    // read entity.subline
                    javaLangStringEntitySubline = entity.subline
                    // read entity.hasSubline
                    boolEntityHasSubline = entity.hasSubline ?: false
                }
        }
        // Every view is set on each pass that sees bit 0x1 or 0x2, not only the views whose values
        // changed.
        if ((dirtyFlags and 0x3L) != 0L) {

            if (javaLangStringEntityDescription.isNullOrBlank()) {
                this.titleText.setVisibility(android.view.View.GONE)
            } else {
                this.titleText.setVisibility(android.view.View.VISIBLE)
                MediaSessionCompat.setHtmlWithLinks(this.titleText, javaLangStringEntityDescription)
            }
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, which avoids needless text updates on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, javaLangStringEntityPartnerDisplayName)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, javaLangStringEntityHeadline)
            MediaSessionCompat.setVisible(this.priceText, boolEntityHasHeadline)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, javaLangStringEntitySubline)
            MediaSessionCompat.setVisible(this.detailText, boolEntityHasSubline)
            // Runs on every bind pass, including with a null logo when the entity is null.
            MediaSessionCompat.loadImage(
                this.iconImage,
                javaLangStringEntityPartnerLogo,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null)
        }
    }

    companion object {

        /**
         * Only partnerSpace is listed; it is located by id and placed in slot 6 for the Space
         * passed to the base class.
         */
        private val sViewsWithIds: android.util.SparseIntArray?
        init {
            val viewsWithIds = android.util.SparseIntArray()
            viewsWithIds.put(R.id.partnerSpace, 6)
            sViewsWithIds = viewsWithIds
        }
    }

}
