/*
 * Fills one pending-request row from a PendingRequestViewHolder.Entity. The detail view shows the
 * request's client display name, or a string resource when that name is missing, and the name view
 * shows the entity's short date-time. A click on the row hands the entity's request to the
 * entity's onItemClick function. Nothing is observed, so only setEntity or invalidateAll schedule
 * work. The root click listener is installed only on full invalidation, while both texts are
 * recomputed when either bit is pending.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;
import de.jaltavo.core.api.data.PendingAuthorizationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mx.payback.client.android.R;

public class TrustedDevicesRequestItemBindingImpl extends TrustedDevicesRequestItemBinding implements de.jaltavo.app.trusteddevices.generated.callback.OnClickListener.Listener {

    /**
     * Bits: 0x1 marks a new entity and 0x2 a full invalidation. Both texts use mask 0x3, and the
     * click listener uses only 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    public final android.view.View.OnClickListener mItemClickListener;

    public TrustedDevicesRequestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come from the layout's binding tags, with no extra id map: the root at 0,
        // the name view at 1 and the detail view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TrustedDevicesRequestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered. Changes inside the
        // entity are therefore not shown until setEntity is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.detailView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mItemClickListener = new OnClickListener(this, 1);
        // The first pass, with 0x2, sets both texts and installs the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 80 is the only accepted variable id. Other ids leave the entity unchanged and return
        // false.
        if (80 == variableId) {
            setEntity((de.jaltavo.app.trusteddevices.ui.management.pendingrequests.viewholder.PendingRequestViewHolder.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable de.jaltavo.app.trusteddevices.ui.management.pendingrequests.viewholder.PendingRequestViewHolder.Entity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jaltavo.app.trusteddevices.ui.management.pendingrequests.viewholder.PendingRequestViewHolder.Entity entity = mEntity;
        java.lang.String entityRequestGetClientDisplayName = null;
        boolean entityRequestGetClientDisplayNameNull = false;
        java.lang.String entityShortDateTime = null;
        de.jaltavo.core.api.data.PendingAuthorizationRequest entityRequest = null;
        java.lang.String entityDisplayNameOrUnknown = null;

        // Example: if the entity's request has a null client display name, the flag below becomes
        // true and the detail view gets the unknown string. A null entity leaves request,
        // date-time and name all null, so the detail view also shows the unknown string and the
        // name view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.request
                    entityRequest = entity.getRequest();
                    // read entity.shortDateTime
                    entityShortDateTime = entity.getShortDateTime();
                }
                // A null entity and a null request both leave the display name null, which counts
                // as missing.
                if (entityRequest != null) {
                    // read entity.request.getClientDisplayName()
                    entityRequestGetClientDisplayName = entityRequest.getClientDisplayName();
                }

                if (entityRequestGetClientDisplayName == null) {
                    // read (entity.request.getClientDisplayName()) == (null)
                    entityRequestGetClientDisplayNameNull = true;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityRequestGetClientDisplayNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // without a display name the "unknown" text is shown
                if (!entityRequestGetClientDisplayNameNull) {
                    entityDisplayNameOrUnknown = entityRequestGetClientDisplayName;
                }
                else {
                    // The string is resolved through the detail view's resources on each pass that
                    // needs it.
                    entityDisplayNameOrUnknown = detailView.getResources().getString(R.string.mfa_requestlist_displayname_unknown);
                }
        }
        // The listener is final, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mRootLayout.setOnClickListener(mItemClickListener);
        }
        // Both texts are set together under 0x3, even when only one of the two bits is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, entityDisplayNameOrUnknown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, entityShortDateTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.jaltavo.app.trusteddevices.ui.management.pendingrequests.viewholder.PendingRequestViewHolder.Entity entity = mEntity;
        // entity != null
        boolean entityJavaLangObjectNull = false;

        // The entity is read once into a local, and a click with no entity or no onItemClick
        // function does nothing. The request passed on is whatever getRequest returns, which may
        // be null.
        entityJavaLangObjectNull = (entity) != (null);
        if (entityJavaLangObjectNull) {
            Function1<PendingAuthorizationRequest, Unit> entityOnItemClick = entity.getOnItemClick();
            if (entityOnItemClick != null) {

                entityOnItemClick.invoke(entity.getRequest());
            }
        }
    }
}
