/*
 * Binds one shop tile: when a ShopViewHolder.Entity is set, the partner logo URL, the partner's
 * display name and the incentivation headline are pushed into the tile's views, and clicks on the
 * card are forwarded to the entity's onClick function with its DigitalShopListItem. setEntity and
 * invalidateAll only mark bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits under the object lock and updates only what they cover. The entity field
 * is shared between the binding pass and the click callback, and each copies it into a local
 * first.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.app.onlineshopping.generated.callback.OnClickListener;
import de.jaltavo.app.onlineshopping.ui.shared.shop.ShopViewHolder;
import de.jaltavo.core.api.data.DigitalShopListItem;
import de.jaltavo.core.api.data.DigitalShopPartner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mx.payback.client.android.R;

public class OnlineShoppingShopItemBindingImpl extends OnlineShoppingShopItemBinding implements OnClickListener.Listener {

    /**
     * Maps the tile's ConstraintLayout id to slot 3 of the four-slot array filled by mapBindings;
     * slots 0 to 2 are the card, image and title handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.onlineShoppingTile, 3);
    }
    /**
     * Created once in the constructor with source id 1 and attached to the card only when bit 0x2
     * is set, which happens on a full rebind.
     */
    @Nullable
    public final View.OnClickListener onClickCallback;

    public OnlineShoppingShopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private OnlineShoppingShopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[3]
            );
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        onClickCallback = new OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x2, so the first executeBindings sets the
        // texts, the image and the click listener.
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
    public void setEntity(@Nullable ShopViewHolder.Entity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the entity variable
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onCallback(int sourceId , View view) {
        // localize variables for thread safety
        ShopViewHolder.Entity mEntity = this.mEntity;
        boolean hasEntity = false;



        hasEntity = (mEntity) != (null);
        if (hasEntity) {


            Function1<DigitalShopListItem, Unit> onClick = mEntity.getOnClick();
            {
                boolean hasOnClick = false;
                hasOnClick = (onClick) != (null);
                if (hasOnClick) {


                    Unit result = onClick.invoke(mEntity.getDigitalShopListItem());
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a setEntity that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ShopViewHolder.Entity mEntity = this.mEntity;
        String partnerLogoUrl = null;
        String incentivationHeadline = null;
        DigitalShopListItem digitalShopListItem = null;
        String partnerDisplayName = null;
        DigitalShopPartner partner = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null entity, item or partner, the matching strings stay null and are passed
            // to the views as null, so no value from a previously bound tile is kept.
            if (mEntity != null) {
                incentivationHeadline = mEntity.getIncentivationHeadline();
                digitalShopListItem = mEntity.getDigitalShopListItem();
                partnerLogoUrl = mEntity.getPartnerLogoUrl();
            }


            if (digitalShopListItem != null) {
                // read mEntity.digitalShopListItem.partner
                partner = digitalShopListItem.getPartner();
            }


            if (partner != null) {
                // read the partner's display name
                partnerDisplayName = partner.getPartnerDisplayName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(partnerDisplayName);
            }
            MediaSessionCompat.loadImage(this.imageView, partnerLogoUrl, false, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, incentivationHeadline);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardView.setOnClickListener(onClickCallback);
        }
    }
    // bit 0: entity changed, bit 1: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setEntity((ShopViewHolder.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
