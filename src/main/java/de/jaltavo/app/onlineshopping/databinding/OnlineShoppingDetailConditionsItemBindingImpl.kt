/*
 * Binds one ConditionsViewHolder.Entity to a layout: its conditions text is shown as HTML in
 * conditionsText, or the view is hidden when the text is blank. setEntity sets a dirty bit and
 * requests a rebind; executeBindings later takes and clears the flags under a lock and updates the
 * view. invalidateAll and hasPendingBindings work on the same flag word. The constructor maps
 * three views from root, and slots 1 and 2 go to the base binding as TextViews.
 */
package de.jaltavo.app.onlineshopping.databinding

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.ViewDataBinding
import mx.payback.client.android.R

class OnlineShoppingDetailConditionsItemBindingImpl private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    root: android.view.View,
    bindings: Array<Any>
) : de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailConditionsItemBinding
    (bindingComponent, root, 0
    , bindings[1] as android.widget.TextView
    , bindings[2] as android.widget.TextView
) {
    // -1 sets every bit, so the first executeBindings() pass binds all views.
    private var mDirtyFlags: Long = -1
    val rootLayout: androidx.constraintlayout.widget.ConstraintLayout

    // mapBindings collects 3 views so slots 0 to 2 exist; sViewsWithIds places informationHeadline
    // in slot 2.
    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: android.view.View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        this.conditionsText.setTag(null)
        // Slot 0 of the mapped views is the root ConstraintLayout.
        val rootLayout = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.rootLayout = rootLayout
        rootLayout.setTag(null)
        // Storing this binding under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this)
        // Sets the flags to 2, which lies inside the 0x3 mask tested by executeBindings, so the
        // first pass reads the entity.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Every access to mDirtyFlags takes this lock, so a write here cannot interleave with the
        // read-and-clear in executeBindings.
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

    // Bit 0x1 marks the entity as changed; 80 is the variable id that setVariable also accepts for
    // entity.
    override fun setEntity(entity: de.jaltavo.app.onlineshopping.ui.detail.viewholder.ConditionsViewHolder.Entity?) {
        this.entity = entity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(80)
        requestRebind()
    }

    // Returns false for any id other than 80, telling the caller this layout has no such variable.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (80 == variableId) {
            setEntity(variable as de.jaltavo.app.onlineshopping.ui.detail.viewholder.ConditionsViewHolder.Entity?)
            return true
        }
        return false
    }

    // No observable fields are tracked, so field changes never cause a rebind.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copies and resets the flags in one locked step; bits set while the views update survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var javaLangStringConditionsEntity: String? = null
        val entity = this.entity

        // Mask 0x3 covers the entity bit 0x1 and the invalidate bit 0x2, so flags of 2 after
        // invalidateAll still read the entity. A null entity leaves the text null.
        if ((dirtyFlags and 0x3L) != 0L) {

                if (entity != null) {
                    // read entity.conditions
                    javaLangStringConditionsEntity = entity.conditions
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {

            // Null or blank conditions hide the view and clear its text, so no earlier entity's
            // text remains.
            if (javaLangStringConditionsEntity.isNullOrBlank()) {
                this.conditionsText.setVisibility(android.view.View.GONE)
                this.conditionsText.setText(null)
            } else {
                this.conditionsText.setVisibility(android.view.View.VISIBLE)
                MediaSessionCompat.setHtml(this.conditionsText, javaLangStringConditionsEntity)
            }
        }
    }

    companion object {

        /**
         * Lists views that are found only by id; informationHeadline fills slot 2 of the bindings
         * array.
         */
        private val sViewsWithIds: android.util.SparseIntArray?
        init {
            val viewsWithIds = android.util.SparseIntArray()
            viewsWithIds.put(R.id.informationHeadline, 2)
            sViewsWithIds = viewsWithIds
        }
    }

}
