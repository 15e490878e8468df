/*
 * Binds a service tile to a TileServiceItemView.Entity and forwards taps on its card to the
 * entity's click callback. setEntity sets dirty bit 0x1 and invalidateAll sets bit 0x2. For either
 * bit, executeBindings reads the name, activation text and activation state. It passes the
 * activation state to the image and its negation to the badge and subtitle. Only bit 0x2 wires the
 * card's click listener.
 */
package de.jaltavo.core.ui.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.core.ui.ds.tile.TileServiceItemView;
import de.jaltavo.core.ui.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mx.payback.client.android.R;

public class TileServiceItemViewBindingImpl extends TileServiceItemViewBinding implements OnClickListener.Listener {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView subtitleView;
    @Nullable
    public final View.OnClickListener clickListener;

    public TileServiceItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: root at 0, card at 1, badge at 2, subtitle at 3, image at 4 and
        // name at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private TileServiceItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.cardView.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (ImageView) bindings[2];
        this.badgeView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.name.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The click wrapper gets this object as its target, with source id 1. It is attached to
        // the card in executeBindings.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setEntity(@Nullable TileServiceItemView.Entity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (80 == variableId) {
            // Forwards id 80 to setEntity, so both paths set the same dirty bit and notify the
            // same property.
            setEntity((TileServiceItemView.Entity) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        TileServiceItemView.Entity entity = mEntity;
        if (entity != null) {
            // Either the entity or its onTileClicked callback may be null; in both cases the tap
            // is ignored. When the callback runs, its Unit result is discarded.
            Function0<Unit> entityOnTileClicked = entity.getOnTileClicked();
            if (entityOnTileClicked != null) {
                Unit entityOnTileClickedInvoke = entityOnTileClicked.invoke();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TileServiceItemView.Entity entity = mEntity;
        String entityActivationText = null;
        boolean entityActivated = false;
        boolean entityNotActivated = false;
        String entityName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    entityActivationText = entity.getActivationText();
                    entityActivated = entity.getActivated();
                    entityName = entity.getName();
                }
            // This is computed outside the null check, so a null entity gives entityActivated
            // false and entityNotActivated true.
            entityNotActivated = !entityActivated;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        // Example: an inactive entity named "Wallet" with activation text "Activate". The image
        // gets description "Wallet" and visibility flag false. The badge gets description
        // "Activate" and flag true. The subtitle gets text "Activate" and flag true, and the name
        // view gets text "Wallet".
        if ((dirtyFlags & 0x3L) != 0) {
                // content descriptions need API 4
                if (getBuildSdkInt() >= 4) {
                    this.image.setContentDescription(entityName);
                    this.badgeView.setContentDescription(entityActivationText);
                }
                MediaSessionCompat.setVisible(this.image, entityActivated);
                MediaSessionCompat.setVisible(this.badgeView, entityNotActivated);
                TextViewBindingAdapter.setText(this.subtitleView, entityActivationText);
                MediaSessionCompat.setVisible(this.subtitleView, entityNotActivated);
                TextViewBindingAdapter.setText(this.name, entityName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
