/*
 * Drives the permission flow screen's texts, images, tints and two buttons from a
 * PermissionFlowViewModel and its observable. setViewModel and the observable's notifications
 * (onFieldChange into markDirty) only set bits in dirtyFlags. executeBindings reads and clears
 * those bits, maps the current state to resource ids, attrs and visibility values, and writes only
 * the dirty ones. The two click callbacks built in init carry ids 1 and 2 and both land in
 * handleClick, which reads the same state to track a page, fire completionEvent, emit on
 * stateEvent or change the state.
 */
package de.jaltavo.app.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.tracking.AppHelpers
import de.jaltavo.app.generated.callback.OnClickListener
import de.jaltavo.app.ui.permissionflow.PermissionFlowViewModel
import de.jaltavo.app.ui.permissionflow.PermissionFlowViewModelObservable
import de.jaltavo.core.tracking.TrackerDelegate
import mx.payback.client.android.R

/**
 * Binding for the permission flow screen. Every value derives from the ordinal of
 * observable.state. Any ordinal other than 0, 1 or 2 throws NoWhenBranchMatchedException, so a
 * new State constant needs a branch in each when.
 */
class PermissionFlowActivityBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PermissionFlowActivityBinding(bindingComponent, root, 1,   
    bindings[0] as CoordinatorLayout,
    bindings[11] as ConstraintLayout,
    bindings[9] as Button,
    bindings[2] as ImageView,
    bindings[4] as ImageView,
    bindings[3] as ImageView,
    bindings[1] as TextView,
    bindings[6] as TextView,
    bindings[5] as ImageView,
    bindings[7] as TextView,
    bindings[8] as ImageView,
    bindings[10] as Button,
    ), OnClickListener.Listener {

    /**
     * Collects 12 views under root into the array cast by the private constructor; the
     * fragment_container view lands at slot 11 via sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds)
    )

    /**
     * Bits: 0x01 means the observable was replaced and 0x02 means the view model was set. Bits
     * 0x04 to 0x2000 stand for fieldIds 94, 144, 146, 145, 208, 209, 207, 205, 206, 32, 216 and
     * 217 in that order, and 0x4000 means a full rebind. invalidateAll in init replaces the
     * initial all-ones value with 0x4000, and every later access is synchronized.
     */
    var dirtyFlags: Long = -0x01
    /**
     * mCallback4 (id 1) belongs to the primary button and mCallback5 (id 2) to the secondary
     * button; handleClick tells them apart by that id.
     */
    val mCallback4: View.OnClickListener?
    val mCallback5: View.OnClickListener?

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 236 is the id of the viewModel variable
        if (236 == variableId) {
            setViewModel(variable as PermissionFlowViewModel?)
            return true
        }
        // Any other id returns false and changes nothing.
        return false
    }

    /**
     * updates the dataBinding Element with the model from the viewModel
     */
    override fun setViewModel(viewModel: PermissionFlowViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 0x02 appears in every value mask, so a new view model recomputes all values on the
            // next pass.
            dirtyFlags = dirtyFlags or 0x02
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    /**
     * marks the bindings that depend on the changed field as dirty
     */
    fun markDirty(fieldId: Int): Boolean {
        // Sets one bit per known fieldId, and unknown ids return false. For example, fieldId 217
        // sets 0x2000, which only the 0x6003 mask contains, so the next pass re-applies only the
        // secondary button's visibility. fieldId 32 sets 0x800 and reaches only the primary button
        // text.
        return if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x01
            }
            true
        } else if (fieldId == 94) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x04
            }
            true
        } else if (fieldId == 144) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x08
            }
            true
        } else if (fieldId == 146) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10
            }
            true
        } else if (fieldId == 145) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20
            }
            true
        } else if (fieldId == 208) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40
            }
            true
        } else if (fieldId == 209) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80
            }
            true
        } else if (fieldId == 207) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100
            }
            true
        } else if (fieldId == 205) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200
            }
            true
        } else if (fieldId == 206) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400
            }
            true
        } else if (fieldId == 32) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800
            }
            true
        } else if (fieldId == 216) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000
            }
            true
        } else if (fieldId == 217) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000
            }
            true
        } else false
    }

    // state ordinals: 0 = start step, 1 = permissions granted, 2 = permissions not given
    override fun handleClick(viewId: Int, view: View?) {
        // viewId 1 comes from mCallback4 on primaryButton and 2 from mCallback5 on
        // secondaryButton. Any other id, or a null view model, has no effect.
        when (viewId) {
            1 -> {
                val permissionFlowModel = mViewModel
                if (permissionFlowModel != null) {
                    when (permissionFlowModel.observable.state.ordinal) {
                        // On the start step, the primary button tracks the step-two page and
                        // passes Unit to completionEvent instead of emitting a state.
                        0 -> {
                            val trackerDelegate: TrackerDelegate = permissionFlowModel.trackerDelegate
                            AppHelpers.trackPage(
                                trackerDelegate,
                                R.string.adb_permission_flow_step2_location,
                                trackerDelegate
                            )
                            permissionFlowModel.completionEvent.setValue(Unit)
                        }
                        // In the other two states the primary button re-emits the current state on
                        // stateEvent instead of completing the flow.
                        1, 2 -> permissionFlowModel.stateEvent.setValue(
                            permissionFlowModel.observable.state
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            2 -> {
                val permissionFlowModel = mViewModel
                if (permissionFlowModel != null) {
                    when (permissionFlowModel.observable.state.ordinal) {
                        // On the start step the secondary button emits PERMISSIONS_GRANTED on
                        // stateEvent without changing observable.state.
                        0 -> permissionFlowModel.stateEvent.setValue(
                            PermissionFlowViewModelObservable.State.PERMISSIONS_GRANTED
                        )
                        // The binding hides secondaryButton while state is PERMISSIONS_GRANTED
                        // (see secondaryButtonVisible), and this branch throws if a click still
                        // arrives.
                        1 -> throw IllegalStateException("Permission Granted has no secondary button")
                        // Here the secondary button emits nothing; it writes ACTIVATE straight
                        // into observable.state.
                        2 -> permissionFlowModel.observable.state = (
                            PermissionFlowViewModelObservable.State.ACTIVATE
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Snapshot and reset under the lock so that bits set during this pass are kept for the
            // next one.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val permissionFlowModel = mViewModel
        var primaryButtonTextRes: Int
        var imageVisibility: Int
        var checkIconRes: Int
        var strikeThroughRes: Int
        var stateColorAttr: Int
        var pointeeImageRes: Int
        var sublineTwoRes: Int
        var sublineOneRes: Int
        var secondaryButtonTextRes: Int
        var headlineRes: Int
        var secondaryButtonVisible: Boolean
        var secondImageVisibility: Int
        // 0x7fff covers all 15 bits. Each mask below is one field bit plus 0x01, 0x02 and 0x4000,
        // so any of those three recomputes that value.
        if (dirtyFlags and 0x7fffL != 0L) {
            val observable = permissionFlowModel?.observable
            // Registers the observable as local field 0, the only id onFieldChange accepts.
            updateRegistration(0, observable)
            primaryButtonTextRes = if (dirtyFlags and 0x4803L != 0L && observable != null) {
                when (observable.state.ordinal) {
                    0 -> R.string.permission_flow_step1_start_button_a
                    1 -> R.string.permission_flow_step4_success_button_a
                    2 -> R.string.permission_flow_step5_not_given_button_a
                    else -> throw NoWhenBranchMatchedException()
                }
            } else 0
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. This value drives firstImage and
            // thirdImage together, and secondImageVisibility below is its inverse for every
            // ordinal.
            imageVisibility = if (dirtyFlags and 0x400bL != 0L && observable != null) {
                when (observable.state.ordinal) {
                    0, 1 -> 0
                    2 -> 4
                    else -> throw NoWhenBranchMatchedException()
                }
            } else 0
            checkIconRes = if (dirtyFlags and 0x4043L != 0L && observable != null) {
                when (observable.state.ordinal) {
                    0, 1 -> R.drawable.ds_ic_check_circle
                    2 -> R.drawable.ds_ic_radio_button_unchecked
                    else -> throw NoWhenBranchMatchedException()
                }
            } else 0
            // Example for ordinal 2: red strike-through backgrounds, colorNegative tint, unchecked
            // radio icons, first and third image hidden and second image shown. Ordinals 0 and 1
            // get a transparent background, colorPositive and check circles instead.
            strikeThroughRes = if (dirtyFlags and 0x4103L != 0L && observable != null) {
                when (observable.state.ordinal) {
                    0, 1 -> android.R.color.transparent
                    2 -> R.drawable.strike_through_red
                    else -> throw NoWhenBranchMatchedException()
                }
            } else 0
            stateColorAttr = if (dirtyFlags and 0x4083L != 0L && observable != null) {
                when (observable.state.ordinal) {
                    0, 1 -> R.attr.colorPositive
                    2 -> R.attr.colorNegative
                    else -> throw NoWhenBranchMatchedException()
                }
            } else 0
            pointeeImageRes = if (dirtyFlags and 0x4013L != 0L && observable != null) {
                when (observable.state.ordinal) {
                    0 -> R.drawable.img_pointee_start_mask
                    1 -> R.drawable.img_pointee_success_mask
                    // Ordinal 2 gets 0 here, and in that state imageVisibility also sets
                    // thirdImage to 4 (INVISIBLE).
                    2 -> 0
                    else -> throw NoWhenBranchMatchedException()
                }
            } else 0
            sublineTwoRes = if (dirtyFlags and 0x4403L != 0L && observable != null) {
                when (observable.state.ordinal) {
                    0 -> R.string.permission_flow_step1_start_sl_2_a
                    1 -> R.string.permission_flow_step4_success_sl_2_a
                    2 -> R.string.permission_flow_step5_not_given_sl_2_a
                    else -> throw NoWhenBranchMatchedException()
                }
            } else 0
            sublineOneRes = if (dirtyFlags and 0x4203L != 0L && observable != null) {
                when (observable.state.ordinal) {
                    0 -> R.string.permission_flow_step1_start_sl_1_a
                    1 -> R.string.permission_flow_step4_success_sl_1_a
                    2 -> R.string.permission_flow_step5_not_given_sl_1_a
                    else -> throw NoWhenBranchMatchedException()
                }
            } else 0
            secondaryButtonTextRes = if (dirtyFlags and 0x5003L != 0L && observable != null) {
                when (observable.state.ordinal) {
                    0, 1 -> R.string.permission_flow_step1_start_textlink_a
                    2 -> R.string.permission_flow_step5_not_given_textlink_a
                    else -> throw NoWhenBranchMatchedException()
                }
            } else 0
            headlineRes = if (dirtyFlags and 0x4007L != 0L && observable != null) {
                when (observable.state.ordinal) {
                    0 -> R.string.permission_flow_step1_start_hl_a
                    1 -> R.string.permission_flow_step4_success_hl_a
                    2 -> R.string.permission_flow_step5_not_given_hl_a
                    else -> throw NoWhenBranchMatchedException()
                }
            } else 0
            // Compares the state object rather than its ordinal. The result is false only for
            // PERMISSIONS_GRANTED, for a null observable, or when mask 0x6003 is clear.
            secondaryButtonVisible = dirtyFlags and 0x6003L != 0L && observable != null &&
                observable.state !== PermissionFlowViewModelObservable.State.PERMISSIONS_GRANTED
            secondImageVisibility = if (dirtyFlags and 0x4023L != 0L && observable != null) {
                when (observable.state.ordinal) {
                    0, 1 -> 4
                    2 -> 0
                    else -> throw NoWhenBranchMatchedException()
                }
            } else 0
        } else {
            secondImageVisibility = 0
            secondaryButtonTextRes = 0
            headlineRes = 0
            primaryButtonTextRes = 0
            stateColorAttr = 0
            pointeeImageRes = 0
            secondaryButtonVisible = false
            sublineTwoRes = 0
            sublineOneRes = 0
            imageVisibility = 0
            checkIconRes = 0
            strikeThroughRes = 0
        }
        // The click listeners need no model data, so they are attached only on a full rebind
        // (0x4000).
        if (dirtyFlags and 0x4000L != 0L) {
            primaryButton.setOnClickListener(mCallback4)
            secondaryButton.setOnClickListener(mCallback5)
        }
        // With a dirty mask but a null observable, every computed id or attr is 0, and that 0 is
        // what gets passed to these setters.
        if (dirtyFlags and 0x4803L != 0L) {
            MediaSessionCompat.setTextRes(primaryButton, primaryButtonTextRes)
        }
        if (dirtyFlags and 0x400bL != 0L) {
            firstImage.setVisibility(imageVisibility)
            thirdImage.setVisibility(imageVisibility)
        }
        if (dirtyFlags and 0x4023L != 0L) {
            secondImage.setVisibility(secondImageVisibility)
        }
        if (dirtyFlags and 0x4013L != 0L) {
            MediaSessionCompat.setImageRes(thirdImage, pointeeImageRes)
        }
        if (dirtyFlags and 0x4007L != 0L) {
            MediaSessionCompat.setTextRes(firstText, headlineRes)
        }
        if (dirtyFlags and 0x4103L != 0L) {
            // secondText and thirdText get the same background and colour attr, and fourthImage
            // and fifthImage the same tint and icon, so the two text and image pairs always show
            // the same state.
            MediaSessionCompat.setBackgroundRes(secondText, strikeThroughRes)
            MediaSessionCompat.setBackgroundRes(thirdText, strikeThroughRes)
        }
        if (dirtyFlags and 0x4083L != 0L) {
            MediaSessionCompat.setTextColorAttr(secondText, stateColorAttr)
            MediaSessionCompat.setImageTintAttr(fourthImage, stateColorAttr)
            MediaSessionCompat.setTextColorAttr(thirdText, stateColorAttr)
            MediaSessionCompat.setImageTintAttr(fifthImage, stateColorAttr)
        }
        if (dirtyFlags and 0x4203L != 0L) {
            // the subline text is set from HTML
            val view = secondText
            // The string id is resolved through the view's own context and the text is handed to
            // setHtml.
            MediaSessionCompat.setHtml(view, view.context.getString(sublineOneRes))
        }
        if (dirtyFlags and 0x4043L != 0L) {
            MediaSessionCompat.setImageRes(fourthImage, checkIconRes)
            MediaSessionCompat.setImageRes(fifthImage, checkIconRes)
        }
        if (dirtyFlags and 0x4403L != 0L) {
            val view = thirdText
            MediaSessionCompat.setHtml(view, view.context.getString(sublineTwoRes))
        }
        if (dirtyFlags and 0x5003L != 0L) {
            MediaSessionCompat.setTextRes(secondaryButton, secondaryButtonTextRes)
        }
        if (dirtyFlags and 0x6003L != 0L) {
            MediaSessionCompat.setVisible(secondaryButton, secondaryButtonVisible)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Sets only 0x4000, which every mask contains, so the next pass recomputes and applies all
     * values.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4000L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only local field 0, the observable, is handled; markDirty's result tells whether any
        // binding depends on fieldId.
        if (localFieldId != 0) {
            return false
        }
        `object` as PermissionFlowViewModelObservable?
        return markDirty(fieldId)
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // mapBindings places the fragment_container view at slot 11, which the primary
            // constructor casts to ConstraintLayout.
            sViewsWithIds.put(R.id.fragment_container, 11)
        }
    }

    init {
        // Clears the tags of the bound views and registers this binding on root under
        // R.id.dataBinding. It builds both callbacks before invalidateAll asks for the first pass
        // that attaches them.
        rootLayout.setTag(null)
        primaryButton.setTag(null)
        firstImage.setTag(null)
        secondImage.setTag(null)
        thirdImage.setTag(null)
        firstText.setTag(null)
        secondText.setTag(null)
        fourthImage.setTag(null)
        thirdText.setTag(null)
        fifthImage.setTag(null)
        secondaryButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback4 = OnClickListener(this, 1)
        mCallback5 = OnClickListener(this, 2)
        invalidateAll()
    }
}
